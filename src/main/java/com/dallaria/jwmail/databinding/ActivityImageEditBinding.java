/*
 * Gives typed access to the sixteen required views of the activity_image_edit layout. Either
 * inflate overload inflates that layout and passes its root to bind. bind, which also works on a
 * root inflated elsewhere, finds each view by id in field order and builds the instance through
 * the private constructor. The first view it cannot find ends the lookup with a
 * NullPointerException naming that id, so any object returned has all its fields non-null and
 * fixed.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivityImageEditBinding implements ViewBinding {
  /**
   * The inflated root, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven banner containers follow. expressContainerHonor further down is a separate FrameLayout
   * with its own id, and it is just as required.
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
  public final Button clickQueryButton;

  @NonNull
  public final Button clickSearchButton;

  @NonNull
  public final EditText cuewordtext;

  @NonNull
  public final FrameLayout expressContainerHonor;

  /**
   * The declared ads BannerView type is enforced by the lookup's cast, so the layout must use that
   * class under hw_banner_view.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final Button myPicturesButton;

  @NonNull
  public final ImageView selectImageView;

  @NonNull
  public final EditText taskidtext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private ActivityImageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull Button clickQueryButton,
      @NonNull Button clickSearchButton, @NonNull EditText cuewordtext,
      @NonNull FrameLayout expressContainerHonor, @NonNull BannerView hwBannerView,
      @NonNull Button myPicturesButton, @NonNull ImageView selectImageView,
      @NonNull EditText taskidtext, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.clickQueryButton = clickQueryButton;
    this.clickSearchButton = clickSearchButton;
    this.cuewordtext = cuewordtext;
    this.expressContainerHonor = expressContainerHonor;
    this.hwBannerView = hwBannerView;
    this.myPicturesButton = myPicturesButton;
    this.selectImageView = selectImageView;
    this.taskidtext = taskidtext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, not parent, so bind
    // searches the right tree. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor call and reaches the throw below.
    missingId: {
      id = R.id.banner_container;
      // Views are searched below rootView. A view of the wrong class under this id fails with a
      // ClassCastException on assignment, before the null check.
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

      id = R.id.click_query_button;
      Button clickQueryButton = ViewBindings.findChildViewById(rootView, id);
      if (clickQueryButton == null) {
        break missingId;
      }

      id = R.id.click_search_button;
      Button clickSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clickSearchButton == null) {
        break missingId;
      }

      id = R.id.cuewordtext;
      // cuewordtext and taskidtext must both be EditText instances; a plain TextView under either
      // id fails the cast.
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

      id = R.id.my_pictures_button;
      Button myPicturesButton = ViewBindings.findChildViewById(rootView, id);
      if (myPicturesButton == null) {
        break missingId;
      }

      id = R.id.select_image_view;
      ImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.taskidtext;
      EditText taskidtext = ViewBindings.findChildViewById(rootView, id);
      if (taskidtext == null) {
        break missingId;
      }

      // Last lookup. If several views are missing, an earlier one in this sequence is the one
      // reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all sixteen views were found.
      return new ActivityImageEditBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, clickQueryButton, clickSearchButton,
          cuewordtext, expressContainerHonor, hwBannerView, myPicturesButton, selectImageView,
          taskidtext, toolbar);
    }
    // Turns the numeric id into its "<package>:id/<name>" form, so the message names the layout id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
