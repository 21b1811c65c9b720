/*
 * Provides typed references to the views of the activity_doc_edit layout: seven banner containers,
 * one express container, a BannerView, two EditText fields, two buttons and a toolbar. Both
 * inflate overloads inflate the layout and forward the root to bind, and bind can also be called
 * directly on an existing tree. bind finds fourteen child views by id in a fixed order and stops
 * at the first one missing, throwing with that id's resource name. A binding is only built when
 * every lookup succeeds, so every public field holds a non-null view.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivityDocEditBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven bannerContainer FrameLayouts must be present; bind fails on the first one that is
   * not.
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
  public final Button clickSearchButton;

  @NonNull
  public final EditText contenttext;

  @NonNull
  public final EditText cuewordtext;

  /**
   * Unlike ActivityAudioConverBinding, only the honor express container is required by this
   * layout.
   */
  @NonNull
  public final FrameLayout expressContainerHonor;

  /**
   * The layout must hold a Huawei ads BannerView under hw_banner_view, or the typed lookup in bind
   * fails.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final Button myDocButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked for null.
   */
  private ActivityDocEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull Button clickSearchButton,
      @NonNull EditText contenttext, @NonNull EditText cuewordtext,
      @NonNull FrameLayout expressContainerHonor, @NonNull BannerView hwBannerView,
      @NonNull Button myDocButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.clickSearchButton = clickSearchButton;
    this.contenttext = contenttext;
    this.cuewordtext = cuewordtext;
    this.expressContainerHonor = expressContainerHonor;
    this.hwBannerView = hwBannerView;
    this.myDocButton = myDocButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that was passed to bind, as the top of this layout's tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. No container supplies layout parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityDocEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only usable with attachToParent false, because true leads to parent.addView.
   */
  @NonNull
  public static ActivityDocEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, not parent.
    // Parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_doc_edit, parent, false);
    // The root is attached here, after inflating, so the value passed to bind below is the layout
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The top view must be a ConstraintLayout; any other type fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityDocEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block on the first null skips the constructor. Execution
    // continues at the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      // The order of these checks decides which id is reported. For example, if cuewordtext and
      // my_doc_button were both missing, cuewordtext, the tenth lookup, would be named, and the
      // thirteenth would never be tried.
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

      id = R.id.click_search_button;
      Button clickSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clickSearchButton == null) {
        break missingId;
      }

      id = R.id.contenttext;
      EditText contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.cuewordtext;
      EditText cuewordtext = ViewBindings.findChildViewById(rootView, id);
      if (cuewordtext == null) {
        break missingId;
      }

      id = R.id.express_container_honor;
      FrameLayout expressContainerHonor = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerHonor == null) {
        break missingId;
      }

      id = R.id.hw_banner_view;
      BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
      if (hwBannerView == null) {
        break missingId;
      }

      id = R.id.my_doc_button;
      Button myDocButton = ViewBindings.findChildViewById(rootView, id);
      if (myDocButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityDocEditBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, clickSearchButton, contenttext, cuewordtext,
          expressContainerHonor, hwBannerView, myDocButton, toolbar);
    }
    // getResourceName maps the failed int id to its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, in line with its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
