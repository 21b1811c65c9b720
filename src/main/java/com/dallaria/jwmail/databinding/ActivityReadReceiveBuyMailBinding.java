/*
 * Binds the mail reading layout to typed fields. inflate creates the tree from
 * R.layout.activity_read_receive_buy_mail, and bind resolves nine required children: six
 * FrameLayout banner containers, a BannerView from the imported ads library, a WebView and a
 * toolbar. Every container is required, so the layout must declare all six ids even if a screen
 * uses only one. On success, callers reach each view through its final field and the whole tree
 * through getRoot.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivityReadReceiveBuyMailBinding implements ViewBinding {
  /**
   * The ConstraintLayout bind was given. bind's cast guarantees its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as the ads library's BannerView, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final WebView readReceiveBuyMailWeb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes only references that are not null.
   */
  private ActivityReadReceiveBuyMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerKuaishou,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull BannerView hwBannerView, @NonNull WebView readReceiveBuyMailWeb,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.hwBannerView = hwBannerView;
    this.readReceiveBuyMailWeb = readReceiveBuyMailWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadReceiveBuyMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadReceiveBuyMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The addView below does the
    // attaching, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_read_receive_buy_mail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadReceiveBuyMailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, the six containers first, then the banner, web view and
    // toolbar. The first miss breaks out with id still holding its id. For example, if only
    // banner_container_vivo is missing, four lookups succeed, the fifth breaks, and the error
    // names banner_container_vivo.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById returns null when no view below rootView has this id; it does not throw.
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

      id = R.id.hw_banner_view;
      BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
      if (hwBannerView == null) {
        break missingId;
      }

      id = R.id.read_receive_buy_mail_web;
      WebView readReceiveBuyMailWeb = ViewBindings.findChildViewById(rootView, id);
      if (readReceiveBuyMailWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new ActivityReadReceiveBuyMailBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, hwBannerView, readReceiveBuyMailWeb, toolbar);
    }
    // The resource name, in package:type/entry form, tells which of the nine required ids is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
