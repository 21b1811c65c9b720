/*
 * Binds the activity_splash layout to a holder whose final fields point at its root RelativeLayout
 * and two required children, a FrameLayout and a RelativeLayout. Both inflate overloads end in
 * bind, which finds each child once, so later code reads fields instead of searching the tree
 * again.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerSplashAdView;

  @NonNull
  public final RelativeLayout logoArea;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerSplashAdView, @NonNull RelativeLayout logoArea) {
    this.rootView = rootView;
    this.containerSplashAdView = containerSplashAdView;
    this.logoArea = logoArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.container_splash_ad_view;
      FrameLayout containerSplashAdView = ViewBindings.findChildViewById(rootView, id);
      if (containerSplashAdView == null) {
        break missingId;
      }

      id = R.id.logo_area;
      RelativeLayout logoArea = ViewBindings.findChildViewById(rootView, id);
      if (logoArea == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, containerSplashAdView, logoArea);
    }
    // Reached only after a break, when id holds the last id tried. For example, if the FrameLayout
    // was found but the RelativeLayout was not, id is logo_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
