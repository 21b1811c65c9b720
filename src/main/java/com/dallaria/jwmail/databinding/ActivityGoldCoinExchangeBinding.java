/*
 * Gives typed, non-null access to the children of the activity_gold_coin_exchange layout. The
 * inflate overloads create the view tree and pass it to bind. bind then fetches sixteen required
 * views by id, including four RadioButtons and a RadioGroup. It either constructs the binding with
 * all of them or throws naming the first id it could not find. After construction the fields are
 * final, so the binding stays tied to one inflated tree.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityGoldCoinExchangeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. It must be a ConstraintLayout because bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six required FrameLayout banner containers.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerHonor;

  @NonNull
  public final FrameLayout bannerContainerOppo;

  @NonNull
  public final FrameLayout bannerContainerQq;

  @NonNull
  public final FrameLayout bannerContainerVivo;

  @NonNull
  public final FrameLayout bannerContainerXiaomi;

  @NonNull
  public final Button exchangeButton;

  /**
   * Only two express containers are required here, both suffixed, and there is no plain
   * expressContainer field.
   */
  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  /**
   * RadioGroup bound by the recharge_audio id. bind requires it separately from the four
   * RadioButtons, which are found by their own ids rather than through the group.
   */
  @NonNull
  public final RadioGroup rechargeAudio;

  @NonNull
  public final TextView textView2;

  /**
   * The four RadioButton fields are declared, passed and looked up in name order 10, 100, 20, 50,
   * not in numeric order.
   */
  @NonNull
  public final RadioButton times10;

  @NonNull
  public final RadioButton times100;

  @NonNull
  public final RadioButton times20;

  @NonNull
  public final RadioButton times50;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after checking each of the sixteen views. Its parameter order
   * must stay in step with the argument list bind builds.
   */
  private ActivityGoldCoinExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull Button exchangeButton, @NonNull FrameLayout expressContainerBaidu,
      @NonNull FrameLayout expressContainerHonor, @NonNull RadioGroup rechargeAudio,
      @NonNull TextView textView2, @NonNull RadioButton times10, @NonNull RadioButton times100,
      @NonNull RadioButton times20, @NonNull RadioButton times50, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.exchangeButton = exchangeButton;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.rechargeAudio = rechargeAudio;
    this.textView2 = textView2;
    this.times10 = times10;
    this.times100 = times100;
    this.times20 = times20;
    this.times50 = times50;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent, when given, only contributes layout params, and
    // the flag below decides attachment.
    View root = inflater.inflate(R.layout.activity_gold_coin_exchange, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null. A true flag with a null parent fails here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldCoinExchangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // Because lookups stop at the first null, a layout missing both times_20 and times_100 reports
    // only times_100, since times_100 is checked first.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_honor;
      FrameLayout bannerContainerHonor = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerHonor == null) {
        break missingId;
      }

      id = R.id.banner_container_oppo;
      FrameLayout bannerContainerOppo = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerOppo == null) {
        break missingId;
      }

      id = R.id.banner_container_qq;
      FrameLayout bannerContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerQq == null) {
        break missingId;
      }

      id = R.id.banner_container_vivo;
      FrameLayout bannerContainerVivo = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerVivo == null) {
        break missingId;
      }

      id = R.id.banner_container_xiaomi;
      FrameLayout bannerContainerXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerXiaomi == null) {
        break missingId;
      }

      id = R.id.exchange_button;
      Button exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.express_container_baidu;
      FrameLayout expressContainerBaidu = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerBaidu == null) {
        break missingId;
      }

      id = R.id.express_container_honor;
      FrameLayout expressContainerHonor = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerHonor == null) {
        break missingId;
      }

      id = R.id.recharge_audio;
      // The declared type must match the view class in the layout. The generic result of
      // findChildViewById is cast on assignment, so a mismatch throws a ClassCastException rather
      // than returning null.
      RadioGroup rechargeAudio = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAudio == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.times_10;
      RadioButton times10 = ViewBindings.findChildViewById(rootView, id);
      if (times10 == null) {
        break missingId;
      }

      id = R.id.times_100;
      RadioButton times100 = ViewBindings.findChildViewById(rootView, id);
      if (times100 == null) {
        break missingId;
      }

      id = R.id.times_20;
      RadioButton times20 = ViewBindings.findChildViewById(rootView, id);
      if (times20 == null) {
        break missingId;
      }

      id = R.id.times_50;
      RadioButton times50 = ViewBindings.findChildViewById(rootView, id);
      if (times50 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when none of the sixteen lookups returned null.
      return new ActivityGoldCoinExchangeBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, exchangeButton, expressContainerBaidu, expressContainerHonor,
          rechargeAudio, textView2, times10, times100, times20, times50, toolbar);
    }
    // id holds the id of the lookup that broke out of the block. getResourceName converts it to
    // the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
