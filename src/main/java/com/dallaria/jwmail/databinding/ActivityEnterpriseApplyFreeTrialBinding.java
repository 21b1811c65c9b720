/*
 * Binds the free-trial application form layout to typed fields. inflate builds the tree from
 * R.layout.activity_enterprise_apply_free_trial and passes the root to bind. bind looks up all ten
 * required child views by id and gives them, with the root, to the private constructor. Callers
 * then read the final fields, such as companyNameText or applyFreeTrialButton, directly, and use
 * getRoot for the whole tree. A binding is never returned partly filled: a missing id makes bind
 * throw.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityEnterpriseApplyFreeTrialBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyFreeTrialButton;

  @NonNull
  public final EditText companyNameText;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final EditText companyPositionText;

  @NonNull
  public final TextView companyPositionView;

  @NonNull
  public final EditText phoneNumberText;

  @NonNull
  public final TextView phoneNumberView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText wechatText;

  @NonNull
  public final TextView wechatView;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has passed
   * its null check.
   */
  private ActivityEnterpriseApplyFreeTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyFreeTrialButton, @NonNull EditText companyNameText,
      @NonNull TextView companyNameView, @NonNull EditText companyPositionText,
      @NonNull TextView companyPositionView, @NonNull EditText phoneNumberText,
      @NonNull TextView phoneNumberView, @NonNull Toolbar toolbar, @NonNull EditText wechatText,
      @NonNull TextView wechatView) {
    this.rootView = rootView;
    this.applyFreeTrialButton = applyFreeTrialButton;
    this.companyNameText = companyNameText;
    this.companyNameView = companyNameView;
    this.companyPositionText = companyPositionText;
    this.companyPositionView = companyPositionView;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberView = phoneNumberView;
    this.toolbar = toolbar;
    this.wechatText = wechatText;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseApplyFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseApplyFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params shape the root, but attaching is done by hand
    // below. That way the root itself reaches bind; inflating with attach set to true would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_enterprise_apply_free_trial, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseApplyFreeTrialBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves the block with id naming
    // the first view not found, and later lookups are skipped. For example, if company_name_text
    // is absent, the button is found, the second check breaks, and the message names
    // company_name_text.
    missingId: {
      id = R.id.apply_free_trial_button;
      // findChildViewById searches the views below rootView and returns null, rather than
      // throwing, when none has this id.
      Button applyFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      EditText companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.company_name_view;
      TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.company_position_text;
      EditText companyPositionText = ViewBindings.findChildViewById(rootView, id);
      if (companyPositionText == null) {
        break missingId;
      }

      id = R.id.company_position_view;
      TextView companyPositionView = ViewBindings.findChildViewById(rootView, id);
      if (companyPositionView == null) {
        break missingId;
      }

      id = R.id.phone_number_text;
      EditText phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.phone_number_view;
      TextView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      EditText wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.wechat_view;
      TextView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view.
      return new ActivityEnterpriseApplyFreeTrialBinding((ConstraintLayout) rootView,
          applyFreeTrialButton, companyNameText, companyNameView, companyPositionText,
          companyPositionView, phoneNumberText, phoneNumberView, toolbar, wechatText, wechatView);
    }
    // getResourceName returns the name in package:type/entry form, so the exception shows which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
