/*
 * Gives typed access to the views of the activity_video_clips layout. Callers either use inflate,
 * which builds the view tree and passes its root to bind, or call bind on a root that already
 * exists. bind looks up all sixteen child views by id and calls the private constructor only after
 * every lookup has succeeded, so each public field holds a view from that same tree. If a view is
 * missing, binding stops with a NullPointerException that names the id. A root that is not a
 * ConstraintLayout fails the cast instead.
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

public final class ActivityVideoClipsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It stays private and is handed out only through getRoot,
   * and every public field below refers to a view under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven FrameLayout fields whose names start with bannerContainer. bind fills them in
   * the order they are declared, and none is null once the binding exists.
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
   * The generic lookup result is cast to BannerView when it is assigned. A view of another class
   * at hw_banner_view therefore makes bind throw ClassCastException, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final Button myVideosButton;

  /**
   * A platform VideoView found at select_video_view. Like the other fields, it is the same object
   * as in the tree, so changes made through it show on screen.
   */
  @NonNull
  public final VideoView selectVideoView;

  @NonNull
  public final EditText taskidtext;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null. The
   * constructor only stores the references it is given.
   */
  private ActivityVideoClipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull Button clickQueryButton,
      @NonNull Button clickSearchButton, @NonNull EditText cuewordtext,
      @NonNull FrameLayout expressContainerHonor, @NonNull BannerView hwBannerView,
      @NonNull Button myVideosButton, @NonNull VideoView selectVideoView,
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
    this.myVideosButton = myVideosButton;
    this.selectVideoView = selectVideoView;
    this.taskidtext = taskidtext;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, and that root is the one that inflate attached
    // or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVideoClipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    // The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while
    // leaving attachment to the step below. parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If it throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClipsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // cuewordtext and toolbar were absent, the nine lookups before cuewordtext succeed, the
      // block exits with id equal to R.id.cuewordtext, and toolbar is never checked.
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

      id = R.id.my_videos_button;
      Button myVideosButton = ViewBindings.findChildViewById(rootView, id);
      if (myVideosButton == null) {
        break missingId;
      }

      id = R.id.select_video_view;
      VideoView selectVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoView == null) {
        break missingId;
      }

      id = R.id.taskidtext;
      EditText taskidtext = ViewBindings.findChildViewById(rootView, id);
      if (taskidtext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned views. The cast comes after the
      // lookups, so a missing child is reported before a wrong root type is.
      return new ActivityVideoClipsBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, clickQueryButton, clickSearchButton,
          cuewordtext, expressContainerHonor, hwBannerView, myVideosButton, selectVideoView,
          taskidtext, toolbar);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/taskidtext, and the message below includes that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a fully bound object or an exception, never a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
