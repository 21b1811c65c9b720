/*
 * Binds the activity_customized layout. Either inflate overload inflates it and calls bind, which
 * finds the button, the two EditTexts and the toolbar by id. bind builds the binding only when all
 * four exist; otherwise it throws with the name of the missing id.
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

public final class ActivityCustomizedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clickBuyButton;

  @NonNull
  public final EditText emailaddresstext;

  @NonNull
  public final EditText passordtext;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCustomizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clickBuyButton, @NonNull EditText emailaddresstext,
      @NonNull EditText passordtext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clickBuyButton = clickBuyButton;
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
  public static ActivityCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent only supplies layout params. Attachment, if asked
    // for, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // Checks run in the order click_buy_button, emailaddresstext, passordtext, toolbar and stop at
    // the first null. A layout missing both EditTexts therefore reports only emailaddresstext.
    missingId: {
      id = R.id.click_buy_button;
      Button clickBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (clickBuyButton == null) {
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

      // Reached only when all four lookups returned non-null views.
      return new ActivityCustomizedBinding((ConstraintLayout) rootView, clickBuyButton,
          emailaddresstext, passordtext, toolbar);
    }
    // id still holds the failing lookup here, because every exit from the block except the return
    // is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
