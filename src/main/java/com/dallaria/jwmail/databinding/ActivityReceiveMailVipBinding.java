/*
 * Wraps the layout R.layout.activity_receive_mail_vip in a binding with two required children, a
 * ListView and a Toolbar. inflate builds the tree and hands its root to bind. bind finds both
 * children by ID and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. If either ID is absent, bind throws an exception naming it.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityReceiveMailVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required list view. Its adapter and contents are set outside this class.
   */
  @NonNull
  public final ListView listReceiveEmailVip;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReceiveMailVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listReceiveEmailVip, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listReceiveEmailVip = listReceiveEmailVip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveMailVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveMailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receive_mail_vip, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveMailVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up first, so a layout lacking both views reports the list's ID.
      id = R.id.list_receive_email_vip;
      ListView listReceiveEmailVip = ViewBindings.findChildViewById(rootView, id);
      if (listReceiveEmailVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both views were found. The cast fails if the root is not a ConstraintLayout.
      return new ActivityReceiveMailVipBinding((ConstraintLayout) rootView, listReceiveEmailVip,
          toolbar);
    }
    // Reports the ID still held in id, which is the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
