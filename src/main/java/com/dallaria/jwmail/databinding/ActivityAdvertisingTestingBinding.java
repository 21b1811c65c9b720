/*
 * Binds the activity_advertising_testing layout to typed fields. inflate builds the view tree, and
 * bind then looks up twenty child views by id under the root, checks each one, and hands them with
 * the root to the private constructor. The lookups run in a fixed order inside a labeled block;
 * the first id that finds no view ends the block and raises a NullPointerException naming that
 * id's resource. Callers use getRoot as the content view and reach each child through the public
 * final fields.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivityAdvertisingTestingBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked
   * for null, so after a successful bind none of them is null.
   */
  @NonNull
  public final Button baiduRewardButton;

  /**
   * The binding only locates the banner_container* and express_container* FrameLayouts and adds
   * nothing to them.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerHonor;

  @NonNull
  public final FrameLayout bannerContainerKuaishou;

  @NonNull
  public final FrameLayout bannerContainerOppo;

  @NonNull
  public final FrameLayout bannerContainerQq;

  @NonNull
  public final FrameLayout bannerContainerVivo;

  @NonNull
  public final FrameLayout bannerContainerXiaomi;

  @NonNull
  public final Button csjRewardButton;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerQq;

  @NonNull
  public final Button huaweiRewardButton;

  /**
   * Typed as the imported BannerView, so the view with id hw_banner_view must be that class or a
   * subclass, or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final Button oppoRewardButton;

  @NonNull
  public final Button qqRewardButton;

  /**
   * Resolved from R.id.toolbar, the same id name the cut-fruit binding uses; each binding searches
   * only under its own root, so the two do not clash.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button vivoRewardButton;

  @NonNull
  public final Button xiaomiRewardButton;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ActivityAdvertisingTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button baiduRewardButton, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout bannerContainerHonor, @NonNull FrameLayout bannerContainerKuaishou,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull Button csjRewardButton, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerQq, @NonNull Button huaweiRewardButton,
      @NonNull BannerView hwBannerView, @NonNull Button oppoRewardButton,
      @NonNull Button qqRewardButton, @NonNull Toolbar toolbar, @NonNull Button vivoRewardButton,
      @NonNull Button xiaomiRewardButton) {
    this.rootView = rootView;
    this.baiduRewardButton = baiduRewardButton;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.csjRewardButton = csjRewardButton;
    this.expressContainer = expressContainer;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.expressContainerQq = expressContainerQq;
    this.huaweiRewardButton = huaweiRewardButton;
    this.hwBannerView = hwBannerView;
    this.oppoRewardButton = oppoRewardButton;
    this.qqRewardButton = qqRewardButton;
    this.toolbar = toolbar;
    this.vivoRewardButton = vivoRewardButton;
    this.xiaomiRewardButton = xiaomiRewardButton;
  }

  /**
   * Returns the root passed to bind; no new views are built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisingTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisingTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent generate layout params for root
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_advertising_testing, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one from inflate, as long as the
   * root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivityAdvertisingTestingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that id for the error below.
    missingId: {
      id = R.id.baidu_reward_button;
      // findChildViewById searches below rootView for the id; a null result means the view is
      // absent.
      Button baiduRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (baiduRewardButton == null) {
        break missingId;
      }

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

      id = R.id.banner_container_kuaishou;
      FrameLayout bannerContainerKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerKuaishou == null) {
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

      id = R.id.csj_reward_button;
      Button csjRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (csjRewardButton == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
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

      id = R.id.express_container_qq;
      FrameLayout expressContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerQq == null) {
        break missingId;
      }

      id = R.id.huawei_reward_button;
      Button huaweiRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (huaweiRewardButton == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing; for
      // example, if both hw_banner_view and toolbar are absent, only hw_banner_view is named.
      id = R.id.hw_banner_view;
      BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
      if (hwBannerView == null) {
        break missingId;
      }

      id = R.id.oppo_reward_button;
      Button oppoRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (oppoRewardButton == null) {
        break missingId;
      }

      id = R.id.qq_reward_button;
      Button qqRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (qqRewardButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vivo_reward_button;
      Button vivoRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (vivoRewardButton == null) {
        break missingId;
      }

      id = R.id.xiaomi_reward_button;
      Button xiaomiRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (xiaomiRewardButton == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have found their views.
      return new ActivityAdvertisingTestingBinding((ConstraintLayout) rootView,
          baiduRewardButton, bannerContainer, bannerContainerHonor, bannerContainerKuaishou,
          bannerContainerOppo, bannerContainerQq, bannerContainerVivo, bannerContainerXiaomi,
          csjRewardButton, expressContainer, expressContainerBaidu, expressContainerHonor,
          expressContainerQq, huaweiRewardButton, hwBannerView, oppoRewardButton, qqRewardButton,
          toolbar, vivoRewardButton, xiaomiRewardButton);
    }
    // getResourceName gives the full name in package:type/entry form, so the message points to one
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception names the exact missing id, so callers see it here instead of meeting a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
