/*
 * Binds the layout that holds a WebView and a toolbar to two typed fields. inflate creates the
 * tree from R.layout.activity_gobang, and bind finds gobangWeb and toolbar beneath the root. bind
 * throws if either is missing.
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

public final class ActivityGobangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView gobangWeb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, once both views have been found.
   */
  private ActivityGobangBinding(@NonNull ConstraintLayout rootView, @NonNull WebView gobangWeb,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gobangWeb = gobangWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGobangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGobangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added below, so bind gets the root, not the
    // parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_gobang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGobangBinding bind(@NonNull View rootView) {
    int id;
    // gobang_web is checked first. If both views are missing, the error names gobang_web, because
    // the break comes before the toolbar lookup.
    missingId: {
      id = R.id.gobang_web;
      WebView gobangWeb = ViewBindings.findChildViewById(rootView, id);
      if (gobangWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGobangBinding((ConstraintLayout) rootView, gobangWeb, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
