/*
 * Binds the activity_synthetic_watermelon layout, exposing its WebView and Toolbar as non-null
 * fields alongside the root ConstraintLayout. Both inflate overloads pass the inflated view to
 * bind. bind looks up the two children by ID and fails with the name of the first one that is
 * missing.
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

public final class ActivitySyntheticWatermelonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView syntheticWatermelonWeb;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySyntheticWatermelonBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView syntheticWatermelonWeb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.syntheticWatermelonWeb = syntheticWatermelonWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyntheticWatermelonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyntheticWatermelonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters from that
    // parent. The root is added to the parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_synthetic_watermelon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyntheticWatermelonBinding bind(@NonNull View rootView) {
    int id;
    // If the WebView is missing, id stays at its ID and the toolbar lookup never runs, so in that
    // case the exception always names the WebView ID.
    missingId: {
      id = R.id.synthetic_watermelon_web;
      WebView syntheticWatermelonWeb = ViewBindings.findChildViewById(rootView, id);
      if (syntheticWatermelonWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySyntheticWatermelonBinding((ConstraintLayout) rootView,
          syntheticWatermelonWeb, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
