/*
 * Binds the activity_read_receive_mail_vip layout, which has just two required views: a WebView
 * and a Toolbar. Inflating detaches the root, optionally adds it to a parent, then calls bind.
 * bind finds both by id, throwing with the first missing id's resource name, and only then builds
 * the binding.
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

public final class ActivityReadReceiveMailVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView readReceiveMailVipWeb;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReadReceiveMailVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView readReceiveMailVipWeb, @NonNull Toolbar toolbar) {
    // These fields are set only here and are final, so they keep pointing at the views of the one
    // root passed to bind.
    this.rootView = rootView;
    this.readReceiveMailVipWeb = readReceiveMailVipWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadReceiveMailVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadReceiveMailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind requires. parent
    // still provides the layout params.
    View root = inflater.inflate(R.layout.activity_read_receive_mail_vip, parent, false);
    // parent is dereferenced only when attaching, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadReceiveMailVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The web view is checked first. If both views were missing, the message would name
    // read_receive_mail_vip_web.
    missingId: {
      id = R.id.read_receive_mail_vip_web;
      WebView readReceiveMailVipWeb = ViewBindings.findChildViewById(rootView, id);
      if (readReceiveMailVipWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both lookups succeeded.
      return new ActivityReadReceiveMailVipBinding((ConstraintLayout) rootView, readReceiveMailVipWeb,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
