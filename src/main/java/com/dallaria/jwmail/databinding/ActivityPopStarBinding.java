/*
 * Binds the layout that holds a WebView and a toolbar to two typed fields. inflate creates the
 * tree from R.layout.activity_pop_star and bind resolves popStarWeb and toolbar. It throws when
 * either id is absent.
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

public final class ActivityPopStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView popStarWeb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, after both views have been found.
   */
  private ActivityPopStarBinding(@NonNull ConstraintLayout rootView, @NonNull WebView popStarWeb,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.popStarWeb = popStarWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the inflated root. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pop_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopStarBinding bind(@NonNull View rootView) {
    int id;
    // pop_star_web is looked up before toolbar. A break keeps the id of the failed lookup, so the
    // error always names the first missing one.
    missingId: {
      id = R.id.pop_star_web;
      WebView popStarWeb = ViewBindings.findChildViewById(rootView, id);
      if (popStarWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPopStarBinding((ConstraintLayout) rootView, popStarWeb, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
