/*
 * Holds typed references to the views of the activity_image_conver layout, so an activity can
 * reach them without its own findViewById calls. Both inflate overloads inflate the layout and
 * hand its root to bind. Calling bind directly on a root that is already inflated takes the same
 * path. bind looks up each of the eighteen required views by id and passes them to the private
 * constructor. If any view is missing it throws a NullPointerException instead, so every instance
 * that exists has every field set, and no field changes afterwards.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivityImageConverBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six FrameLayout banner containers follow, each under its own id. bind fails if any one of them
   * is absent from the layout.
   */
  @NonNull
  public final FrameLayout bannerContainer;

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
  public final Button clickConvertButton;

  @NonNull
  public final RadioGroup converAudio;

  @NonNull
  public final RadioButton converJpg;

  @NonNull
  public final RadioButton converPng;

  @NonNull
  public final SeekBar converSeekbar;

  @NonNull
  public final RadioButton converWebp;

  /**
   * Typed as the imported ads library's BannerView, so the view under hw_banner_view must be that
   * class or a subclass of it.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final TextView qualityView;

  @NonNull
  public final Spinner selectImageSpinner;

  @NonNull
  public final ImageView selectImageView;

  @NonNull
  public final Button shootVideoButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageConverBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerKuaishou,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull Button clickConvertButton, @NonNull RadioGroup converAudio,
      @NonNull RadioButton converJpg, @NonNull RadioButton converPng,
      @NonNull SeekBar converSeekbar, @NonNull RadioButton converWebp,
      @NonNull BannerView hwBannerView, @NonNull TextView qualityView,
      @NonNull Spinner selectImageSpinner, @NonNull ImageView selectImageView,
      @NonNull Button shootVideoButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.clickConvertButton = clickConvertButton;
    this.converAudio = converAudio;
    this.converJpg = converJpg;
    this.converPng = converPng;
    this.converSeekbar = converSeekbar;
    this.converWebp = converWebp;
    this.hwBannerView = hwBannerView;
    this.qualityView = qualityView;
    this.selectImageSpinner = selectImageSpinner;
    this.selectImageView = selectImageView;
    this.shootVideoButton = shootVideoButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageConverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageConverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, with parent only supplying layout
    // params, and is added by hand afterwards. This way inflate returns the layout's own root
    // rather than parent, and bind needs that root to search under.
    View root = inflater.inflate(R.layout.activity_image_conver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageConverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labelled block, skips the return and falls through to the throw after
    // it.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type on assignment, so a view of another class under this id throws a ClassCastException
      // rather than reaching the null check.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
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

      id = R.id.click_convert_button;
      Button clickConvertButton = ViewBindings.findChildViewById(rootView, id);
      if (clickConvertButton == null) {
        break missingId;
      }

      id = R.id.conver_audio;
      RadioGroup converAudio = ViewBindings.findChildViewById(rootView, id);
      if (converAudio == null) {
        break missingId;
      }

      id = R.id.conver_jpg;
      RadioButton converJpg = ViewBindings.findChildViewById(rootView, id);
      if (converJpg == null) {
        break missingId;
      }

      id = R.id.conver_png;
      RadioButton converPng = ViewBindings.findChildViewById(rootView, id);
      if (converPng == null) {
        break missingId;
      }

      id = R.id.conver_seekbar;
      SeekBar converSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (converSeekbar == null) {
        break missingId;
      }

      id = R.id.conver_webp;
      RadioButton converWebp = ViewBindings.findChildViewById(rootView, id);
      if (converWebp == null) {
        break missingId;
      }

      id = R.id.hw_banner_view;
      // The same cast applies here: a plain View under hw_banner_view would fail before the null
      // check.
      BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
      if (hwBannerView == null) {
        break missingId;
      }

      id = R.id.quality_view;
      TextView qualityView = ViewBindings.findChildViewById(rootView, id);
      if (qualityView == null) {
        break missingId;
      }

      id = R.id.select_image_spinner;
      Spinner selectImageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectImageSpinner == null) {
        break missingId;
      }

      id = R.id.select_image_view;
      ImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.shoot_video_button;
      Button shootVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (shootVideoButton == null) {
        break missingId;
      }

      // toolbar is checked last. If both toolbar and an earlier view are missing, only the earlier
      // id is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new ActivityImageConverBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, clickConvertButton, converAudio, converJpg, converPng,
          converSeekbar, converWebp, hwBannerView, qualityView, selectImageSpinner, selectImageView,
          shootVideoButton, toolbar);
    }
    // getResourceName returns the full name, so a missing R.id.toolbar gives a message ending in
    // "<package>:id/toolbar" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
