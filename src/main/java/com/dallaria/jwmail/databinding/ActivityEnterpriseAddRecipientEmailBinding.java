/*
 * Binds the activity_enterprise_add_recipient_email layout: an add-email button, the addEmailText
 * field and a toolbar on a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass its root to bind, which can also wrap an existing tree. bind checks the three ids in order
 * and throws with the name of the first absent view. Otherwise it returns a binding whose three
 * public fields are all non-null.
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

public final class ActivityEnterpriseAddRecipientEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addEmailButton;

  @NonNull
  public final EditText addEmailText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityEnterpriseAddRecipientEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addEmailButton, @NonNull EditText addEmailText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addEmailButton = addEmailButton;
    this.addEmailText = addEmailText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEnterpriseAddRecipientEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseAddRecipientEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, not parent. Attaching happens next
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_add_recipient_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseAddRecipientEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break on the first missing view skips the constructor and reaches the throw. For example,
    // with add_email_text and toolbar both absent, only add_email_text is reported.
    missingId: {
      id = R.id.add_email_button;
      Button addEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmailButton == null) {
        break missingId;
      }

      id = R.id.add_email_text;
      EditText addEmailText = ViewBindings.findChildViewById(rootView, id);
      if (addEmailText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityEnterpriseAddRecipientEmailBinding((ConstraintLayout) rootView,
          addEmailButton, addEmailText, toolbar);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
