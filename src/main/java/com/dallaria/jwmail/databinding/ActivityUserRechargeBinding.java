/*
 * Holds typed references to the views of the activity_user_recharge layout: a toolbar, two radio
 * groups, nine radio buttons and a button. Either inflate overload builds the tree and hands its
 * root to bind, and bind can also be called on a tree that already exists. bind resolves every
 * required ID before the private constructor runs, so a returned instance never holds a null view.
 * Its final fields stay tied to that one tree.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

/**
 * A view binding class for the layout activity_user_recharge.xml
 */
public final class ActivityUserRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton recharege10;

  @NonNull
  public final RadioButton recharege100;

  @NonNull
  public final RadioButton recharege20;

  @NonNull
  public final RadioButton recharege200;

  @NonNull
  public final RadioButton recharege30;

  @NonNull
  public final RadioButton recharege50;

  @NonNull
  public final RadioButton recharege500;

  @NonNull
  public final RadioButton recharegeAlipay;

  @NonNull
  public final Button recharegeButton;

  @NonNull
  public final RadioButton recharegeWechat;

  @NonNull
  public final RadioGroup rechargeAudio;

  @NonNull
  public final RadioGroup selectRechargeAudio;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityUserRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton recharege10, @NonNull RadioButton recharege100,
      @NonNull RadioButton recharege20, @NonNull RadioButton recharege200,
      @NonNull RadioButton recharege30, @NonNull RadioButton recharege50,
      @NonNull RadioButton recharege500, @NonNull RadioButton recharegeAlipay,
      @NonNull Button recharegeButton, @NonNull RadioButton recharegeWechat,
      @NonNull RadioGroup rechargeAudio, @NonNull RadioGroup selectRechargeAudio,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recharege10 = recharege10;
    this.recharege100 = recharege100;
    this.recharege20 = recharege20;
    this.recharege200 = recharege200;
    this.recharege30 = recharege30;
    this.recharege50 = recharege50;
    this.recharege500 = recharege500;
    this.recharegeAlipay = recharegeAlipay;
    this.recharegeButton = recharegeButton;
    this.recharegeWechat = recharegeWechat;
    this.rechargeAudio = rechargeAudio;
    this.selectRechargeAudio = selectRechargeAudio;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached. With no parent, the inflater applies none of the root's layout_
    // attributes, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout parameters, and attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.activity_user_recharge, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records its ID in id and breaks on the first null result, so id then names the
    // first missing view in this order. If recharege_10 is found but recharege_100 is not, id ends
    // as R.id.recharege_100 and the later lookups are skipped.
    missingId: {
      id = R.id.recharege_10;
      // The result is cast to RadioButton on assignment. A view with this ID but another class
      // fails with a ClassCastException rather than the missing-view error.
      RadioButton recharege10 = ViewBindings.findChildViewById(rootView, id);
      if (recharege10 == null) {
        break missingId;
      }

      id = R.id.recharege_100;
      RadioButton recharege100 = ViewBindings.findChildViewById(rootView, id);
      if (recharege100 == null) {
        break missingId;
      }

      id = R.id.recharege_20;
      RadioButton recharege20 = ViewBindings.findChildViewById(rootView, id);
      if (recharege20 == null) {
        break missingId;
      }

      id = R.id.recharege_200;
      RadioButton recharege200 = ViewBindings.findChildViewById(rootView, id);
      if (recharege200 == null) {
        break missingId;
      }

      id = R.id.recharege_30;
      RadioButton recharege30 = ViewBindings.findChildViewById(rootView, id);
      if (recharege30 == null) {
        break missingId;
      }

      id = R.id.recharege_50;
      RadioButton recharege50 = ViewBindings.findChildViewById(rootView, id);
      if (recharege50 == null) {
        break missingId;
      }

      id = R.id.recharege_500;
      RadioButton recharege500 = ViewBindings.findChildViewById(rootView, id);
      if (recharege500 == null) {
        break missingId;
      }

      id = R.id.recharege_alipay;
      RadioButton recharegeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (recharegeAlipay == null) {
        break missingId;
      }

      id = R.id.recharege_button;
      Button recharegeButton = ViewBindings.findChildViewById(rootView, id);
      if (recharegeButton == null) {
        break missingId;
      }

      id = R.id.recharege_wechat;
      RadioButton recharegeWechat = ViewBindings.findChildViewById(rootView, id);
      if (recharegeWechat == null) {
        break missingId;
      }

      id = R.id.recharge_audio;
      RadioGroup rechargeAudio = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAudio == null) {
        break missingId;
      }

      id = R.id.select_recharge_audio;
      RadioGroup selectRechargeAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectRechargeAudio == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound root to be a
      // ConstraintLayout.
      return new ActivityUserRechargeBinding((ConstraintLayout) rootView, recharege10,
          recharege100, recharege20, recharege200, recharege30, recharege50, recharege500,
          recharegeAlipay, recharegeButton, recharegeWechat, rechargeAudio, selectRechargeAudio,
          toolbar);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound instance is ever returned; the failure is thrown instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
