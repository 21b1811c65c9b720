/*
 * Gives typed access to the four required children of the activity_send_email_vip layout: a
 * button, two EditTexts and a toolbar under a ConstraintLayout root. The inflate overloads build
 * the tree from R.layout.activity_send_email_vip and delegate to bind. bind finds each child in a
 * fixed order and constructs the binding only if all four exist. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a returned instance always has every field
 * set.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivitySendEmailVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final EditText emailaddresstext;

  @NonNull
  public final EditText passordtext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and only after all four lookups succeed.
   */
  private ActivitySendEmailVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePasswordButton, @NonNull EditText emailaddresstext,
      @NonNull EditText passordtext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.emailaddresstext = emailaddresstext;
    this.passordtext = passordtext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendEmailVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEmailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attach so that it returns the layout root, not the parent;
    // attaching is done separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_send_email_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendEmailVipBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // Lookups run from change_password_button down to toolbar; if several IDs are missing, the
    // error names the first one in this order.
    missingId: {
      id = R.id.change_password_button;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.emailaddresstext;
      EditText emailaddresstext = ViewBindings.findChildViewById(rootView, id);
      if (emailaddresstext == null) {
        break missingId;
      }

      id = R.id.passordtext;
      EditText passordtext = ViewBindings.findChildViewById(rootView, id);
      if (passordtext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new ActivitySendEmailVipBinding((ConstraintLayout) rootView, changePasswordButton,
          emailaddresstext, passordtext, toolbar);
    }
    // getResourceName yields the package-qualified name of the failing ID, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
