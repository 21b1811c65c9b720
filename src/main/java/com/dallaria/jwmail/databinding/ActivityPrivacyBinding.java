/*
 * Binds the privacy layout, a ConstraintLayout root with two Buttons, a CheckBox, a WebView and a
 * Toolbar. inflate creates the tree from R.layout.activity_privacy and passes it to bind. bind
 * finds the five children by ID in order and builds the binding, or throws a NullPointerException
 * naming the first ID not found.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The buttons and the checkbox are only held here. Their listeners and the checkbox state are
   * handled by the code that uses the binding.
   */
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final CheckBox privacySelect;

  @NonNull
  public final WebView privacyWeb;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind calls it, and it does so after all five lookups return views.
   */
  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton,
      @NonNull CheckBox privacySelect, @NonNull WebView privacyWeb, @NonNull Button refuseButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.privacySelect = privacySelect;
    this.privacyWeb = privacyWeb;
    this.refuseButton = refuseButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so it stays the layout root, and addView attaches it only on
    // request; a parent is needed then.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The order is agree_button, privacy_select, privacy_web, refuse_button, then toolbar. If
    // privacy_web and refuse_button are both absent, only privacy_web is named.
    missingId: {
      id = R.id.agree_button;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.privacy_select;
      CheckBox privacySelect = ViewBindings.findChildViewById(rootView, id);
      if (privacySelect == null) {
        break missingId;
      }

      id = R.id.privacy_web;
      WebView privacyWeb = ViewBindings.findChildViewById(rootView, id);
      if (privacyWeb == null) {
        break missingId;
      }

      id = R.id.refuse_button;
      Button refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException after all five
      // children resolve.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, agreeButton, privacySelect,
          privacyWeb, refuseButton, toolbar);
    }
    // Turns the ID into its full name, for example "com.dallaria.jwmail:id/privacy_select".
    // getResourceName throws Resources.NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
