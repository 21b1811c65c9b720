/*
 * Gives typed references to the views of the activity_buy_mail_membership layout: two buttons, six
 * radio buttons, two radio groups and a toolbar under a ConstraintLayout root. bind resolves all
 * eleven in a fixed order and only then calls the private constructor, and both inflate overloads
 * end in bind. The radio buttons and groups are exposed as independent fields; this class sets no
 * checked state or listeners.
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

public final class ActivityBuyMailMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clickBuyButton;

  @NonNull
  public final Button clickMembershipButton;

  /**
   * The four mail_vip buttons are looked up in the order 180, 30, 320, 90, string order rather
   * than numeric, so with mail_vip_30 and mail_vip_90 both missing the message names mail_vip_30.
   */
  @NonNull
  public final RadioButton mailVip180;

  @NonNull
  public final RadioButton mailVip30;

  @NonNull
  public final RadioButton mailVip320;

  @NonNull
  public final RadioButton mailVip90;

  @NonNull
  public final RadioButton recharegeAlipay;

  @NonNull
  public final RadioButton recharegeWechat;

  /**
   * Found by its own ID like every other view; bind does not check which radio buttons sit inside
   * which group.
   */
  @NonNull
  public final RadioGroup rechargeAudio;

  @NonNull
  public final RadioGroup selectRechargeAudio;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Six parameters share RadioButton and two share RadioGroup, so a swapped argument in the call
   * from bind would compile and expose the wrong view.
   */
  private ActivityBuyMailMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clickBuyButton, @NonNull Button clickMembershipButton,
      @NonNull RadioButton mailVip180, @NonNull RadioButton mailVip30,
      @NonNull RadioButton mailVip320, @NonNull RadioButton mailVip90,
      @NonNull RadioButton recharegeAlipay, @NonNull RadioButton recharegeWechat,
      @NonNull RadioGroup rechargeAudio, @NonNull RadioGroup selectRechargeAudio,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clickBuyButton = clickBuyButton;
    this.clickMembershipButton = clickMembershipButton;
    this.mailVip180 = mailVip180;
    this.mailVip30 = mailVip30;
    this.mailVip320 = mailVip320;
    this.mailVip90 = mailVip90;
    this.recharegeAlipay = recharegeAlipay;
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
  public static ActivityBuyMailMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false, so addView is never called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMailMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; the root is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_mail_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMailMembershipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Because id is set before each lookup, a break leaves it at the first missing view; with both
    // buttons found and mail_vip_180 missing, id is R.id.mail_vip_180 and eight lookups are
    // skipped.
    missingId: {
      id = R.id.click_buy_button;
      // findChildViewById returns null when no view under rootView has the ID; a view of the wrong
      // class under it throws ClassCastException at this assignment instead.
      Button clickBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (clickBuyButton == null) {
        break missingId;
      }

      id = R.id.click_membership_button;
      Button clickMembershipButton = ViewBindings.findChildViewById(rootView, id);
      if (clickMembershipButton == null) {
        break missingId;
      }

      id = R.id.mail_vip_180;
      RadioButton mailVip180 = ViewBindings.findChildViewById(rootView, id);
      if (mailVip180 == null) {
        break missingId;
      }

      id = R.id.mail_vip_30;
      RadioButton mailVip30 = ViewBindings.findChildViewById(rootView, id);
      if (mailVip30 == null) {
        break missingId;
      }

      id = R.id.mail_vip_320;
      RadioButton mailVip320 = ViewBindings.findChildViewById(rootView, id);
      if (mailVip320 == null) {
        break missingId;
      }

      id = R.id.mail_vip_90;
      RadioButton mailVip90 = ViewBindings.findChildViewById(rootView, id);
      if (mailVip90 == null) {
        break missingId;
      }

      id = R.id.recharege_alipay;
      RadioButton recharegeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (recharegeAlipay == null) {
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

      // Reached only after eleven successful lookups; the ConstraintLayout cast on the root is the
      // last step that can fail.
      return new ActivityBuyMailMembershipBinding((ConstraintLayout) rootView, clickBuyButton,
          clickMembershipButton, mailVip180, mailVip30, mailVip320, mailVip90, recharegeAlipay,
          recharegeWechat, rechargeAudio, selectRechargeAudio, toolbar);
    }
    // The message is the fixed prefix plus the package:type/entry resource name of the ID held in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
