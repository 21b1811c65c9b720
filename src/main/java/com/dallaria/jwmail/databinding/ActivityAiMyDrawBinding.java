/*
 * Binds the views of the activity_ai_my_draw layout into one object that exposes each required
 * view as a final field. Both inflate overloads delegate to bind. bind finds fifteen views by id
 * in a set order and passes them to the private constructor, or throws with the name of the first
 * absent id. The fields cover the ConstraintLayout root, twelve FrameLayout containers, a
 * BannerView, the drawing ListView and the Toolbar.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so an existing binding
 * always has every field filled.
 */
public final class ActivityAiMyDrawBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as ConstraintLayout rather than the plain View that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerKuaishou;

  @NonNull
  public final FrameLayout expressContainerQq;

  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final ListView listAiMyDraw;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Performs no checks of its own. It relies on bind having rejected every null before calling it.
   */
  private ActivityAiMyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerKuaishou, @NonNull FrameLayout expressContainerQq,
      @NonNull BannerView hwBannerView, @NonNull ListView listAiMyDraw, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.expressContainer = expressContainer;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.expressContainerKuaishou = expressContainerKuaishou;
    this.expressContainerQq = expressContainerQq;
    this.hwBannerView = hwBannerView;
    this.listAiMyDraw = listAiMyDraw;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent is used, so the caller attaches getRoot() wherever it
   * is needed.
   */
  @NonNull
  public static ActivityAiMyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiMyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The parent only supplies layout
    // params for the root, and attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_ai_my_draw, parent, false);
    // A true attachToParent with a null parent fails here at addView, so callers that attach must
    // pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view it cannot find and reports only that one, even if later ids are
   * missing too.
   */
  @NonNull
  public static ActivityAiMyDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Falling out of this block happens only through a break. A full pass returns from inside, so
    // the code after the block always sees the id of a failed lookup.
    missingId: {
      // The order of these checks decides which id is reported. For example, with hw_banner_view
      // and list_ai_my_draw both absent, hw_banner_view, the thirteenth lookup, is named.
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
      // Assigning the generic result to BannerView inserts a cast, so a wrongly typed view with
      // this id throws ClassCastException rather than the missing-view error.
      BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
      if (hwBannerView == null) {
        break missingId;
      }

      id = R.id.list_ai_my_draw;
      ListView listAiMyDraw = ViewBindings.findChildViewById(rootView, id);
      if (listAiMyDraw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout. Any other root type
      // throws ClassCastException only after all lookups have succeeded.
      return new ActivityAiMyDrawBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, expressContainer, expressContainerBaidu,
          expressContainerHonor, expressContainerKuaishou, expressContainerQq, hwBannerView,
          listAiMyDraw, toolbar);
    }
    // The id reaching here is always one of the R.id values checked above, and getResourceName
    // renders it as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
