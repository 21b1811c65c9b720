/*
 * Wraps the membership service agreement layout, a ConstraintLayout root holding a WebView and a
 * Toolbar, as one object with typed fields. Either inflate method builds the view tree and hands
 * it to bind, which looks up both children by ID and throws if either is absent. Because the
 * constructor is private and bind calls it only after both lookups succeed, a binding never exists
 * with an unset field.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityMembershipServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView membershipWeb;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMembershipServiceAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView membershipWeb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.membershipWeb = membershipWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipServiceAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false and
    // attaching is left to the next step. When attachToParent is true, the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_membership_service_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipServiceAgreementBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, so id holds the first
    // ID that was missing, checked in field order.
    missingId: {
      id = R.id.membership_web;
      WebView membershipWeb = ViewBindings.findChildViewById(rootView, id);
      if (membershipWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, and
      // only after both children were found.
      return new ActivityMembershipServiceAgreementBinding((ConstraintLayout) rootView,
          membershipWeb, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
