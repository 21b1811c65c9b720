/*
 * Binds the fragment_service layout, made up of eight FrameLayout containers, a BannerView and a
 * ListView, under a ConstraintLayout root. Either inflate creates the tree and calls bind, or bind
 * is given an existing root. bind checks the children one by one in a fixed order and builds the
 * binding only when none is missing, so all ten public fields are non-null. The first id that
 * cannot be found is reported through a NullPointerException.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. The caller attaches this view, or inflate has already attached it.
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

  /**
   * Eighth and last FrameLayout field. Unlike the seven bannerContainer fields, it is looked up at
   * express_container_honor.
   */
  @NonNull
  public final FrameLayout expressContainerHonor;

  /**
   * Assigned from a generic lookup, so a view of another class at hw_banner_view causes
   * ClassCastException in bind.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final ListView listView;

  /**
   * Called only from bind once every argument has been checked for null. It keeps references to
   * the views and does not copy them.
   */
  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull FrameLayout expressContainerHonor,
      @NonNull BannerView hwBannerView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.expressContainerHonor = expressContainerHonor;
    this.hwBannerView = hwBannerView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach set to false gives the root parent's layout params. Attaching is
    // left to the check below, which calls addView on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a failed bind leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // Ids are stored before each search, so a miss exits with the failing id. For example, if
      // banner_container_oppo and list_view were both absent, the three lookups before
      // banner_container_oppo succeed and the message names banner_container_oppo, not list_view.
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

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Runs only after all ten lookups have succeeded. The cast to ConstraintLayout therefore
      // happens only for a root whose children are complete.
      return new FragmentServiceBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, expressContainerHonor, hwBannerView, listView);
    }
    // Resolves the numeric id to its package:id/entry name for the message below. The caller gets
    // this exception instead of a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
