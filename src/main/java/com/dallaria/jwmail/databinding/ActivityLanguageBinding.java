/*
 * Binds the language screen's layout, R.layout.activity_language, to typed fields in the same way
 * as the inbox binding. inflate builds the tree, bind finds eleven children by id, and the private
 * constructor stores them beside the root that getRoot returns. Besides nine FrameLayout
 * containers, the screen exposes a Switch and a Toolbar. When an id is missing, bind throws with
 * that view's resource name instead of returning a binding.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Private root, typed by the ConstraintLayout cast in bind and handed out only by getRoot.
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

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerQq;

  /**
   * Typed as the platform Switch. findChildViewById is generic in its return type, so if the view
   * under late_night_theme_switch has another type, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Switch lateNightThemeSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument here can be null.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerKuaishou,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull FrameLayout expressContainer, @NonNull FrameLayout expressContainerBaidu,
      @NonNull FrameLayout expressContainerQq, @NonNull Switch lateNightThemeSwitch,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.expressContainer = expressContainer;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerQq = expressContainerQq;
    this.lateNightThemeSwitch = lateNightThemeSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root, which bind needs;
    // the parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so the two must be passed
      // together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow a fixed order ending with the switch and then the toolbar. For example, if
    // both are absent, the switch lookup breaks first, so id holds R.id.late_night_theme_switch
    // and the toolbar is never searched.
    missingId: {
      id = R.id.banner_container;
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

      id = R.id.express_container_qq;
      FrameLayout expressContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerQq == null) {
        break missingId;
      }

      id = R.id.late_night_theme_switch;
      Switch lateNightThemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lateNightThemeSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, expressContainer, expressContainerBaidu, expressContainerQq,
          lateNightThemeSwitch, toolbar);
    }
    // Resolves id to its resource name for the exception text; the exception is a
    // NullPointerException, so callers that catch one catch the other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
