/*
 * Gives typed access to the views of the activity_audio_conver layout: ad containers, a search
 * button, the cuewordtext field, myAudioButton, a VideoView and a toolbar. The inflate overloads
 * create the layout and pass its root to bind, which is also the entry point for a view tree built
 * elsewhere. bind resolves eighteen child views by id, one after another, and aborts at the first
 * id with no view, throwing an exception that names it. Only a complete set reaches the private
 * constructor, so all public fields of a returned binding are non-null and fixed for its lifetime.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivityAudioConverBinding implements ViewBinding {
  /**
   * Top view of the layout, stored after the cast in bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven bannerContainer FrameLayouts are all required. Dropping any one of them from the
   * layout makes bind throw, even if the others are present.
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
  public final EditText cuewordtext;

  /**
   * The five expressContainer FrameLayouts are required in the same way as the banner containers,
   * and they are checked after cuewordtext.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerKuaishou;

  @NonNull
  public final FrameLayout expressContainerQq;

  /**
   * Typed as the Huawei ads BannerView, so the layout must hold a view of that class under
   * hw_banner_view.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final Button myAudioButton;

  @NonNull
  public final VideoView selectAudioView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once all eighteen views are found. The arguments are stored as given, in
   * the same order as the fields.
   */
  private ActivityAudioConverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull Button clickSearchButton,
      @NonNull EditText cuewordtext, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerKuaishou, @NonNull FrameLayout expressContainerQq,
      @NonNull BannerView hwBannerView, @NonNull Button myAudioButton,
      @NonNull VideoView selectAudioView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.clickSearchButton = clickSearchButton;
    this.cuewordtext = cuewordtext;
    this.expressContainer = expressContainer;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.expressContainerKuaishou = expressContainerKuaishou;
    this.expressContainerQq = expressContainerQq;
    this.hwBannerView = hwBannerView;
    this.myAudioButton = myAudioButton;
    this.selectAudioView = selectAudioView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout that bind received. This is the view to place on screen for this
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root then carries no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityAudioConverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityAudioConverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout's own root and not
    // parent. That is what bind needs to search and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_audio_conver, parent, false);
    // Attaching by hand after inflating gives the same result as letting the inflater attach, but
    // keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree. If the top view is not a ConstraintLayout, the cast fails with
   * ClassCastException after the lookups succeed.
   */
  @NonNull
  public static ActivityAudioConverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block. Control then skips the constructor and
    // reaches the throw, with id set to the view that was not found.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      // The checks follow field order. For example, with banner_container_oppo and toolbar both
      // absent, the error names banner_container_oppo, because it is the fourth lookup and toolbar
      // is the eighteenth.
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

      id = R.id.cuewordtext;
      EditText cuewordtext = ViewBindings.findChildViewById(rootView, id);
      if (cuewordtext == null) {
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

      id = R.id.express_container_kuaishou;
      FrameLayout expressContainerKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerKuaishou == null) {
        break missingId;
      }

      id = R.id.express_container_qq;
      FrameLayout expressContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerQq == null) {
        break missingId;
      }

      id = R.id.hw_banner_view;
      // If the view under this id is of some other class, the typed assignment fails with
      // ClassCastException rather than the missing-view exception.
      BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
      if (hwBannerView == null) {
        break missingId;
      }

      id = R.id.my_audio_button;
      Button myAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (myAudioButton == null) {
        break missingId;
      }

      id = R.id.select_audio_view;
      // The view under select_audio_view must be a VideoView for this assignment to succeed.
      VideoView selectAudioView = ViewBindings.findChildViewById(rootView, id);
      if (selectAudioView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null views.
      return new ActivityAudioConverBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, clickSearchButton, cuewordtext,
          expressContainer, expressContainerBaidu, expressContainerHonor, expressContainerKuaishou,
          expressContainerQq, hwBannerView, myAudioButton, selectAudioView, toolbar);
    }
    // Converts the failed int id to its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
