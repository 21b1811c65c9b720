/*
 * Binds the mission center layout, a ConstraintLayout root with nine FrameLayout containers, a
 * ListView and a Toolbar, all exposed as public final fields. inflate builds the tree from
 * R.layout.activity_mission_center and passes it to bind. bind looks up all eleven children in a
 * fixed order and constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing ID. Callers place the tree on screen through
 * getRoot.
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

import com.dallaria.jwmail.R;

public final class ActivityMissionCenterBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each container is looked up as a FrameLayout. A view of another class under the same ID makes
   * bind throw ClassCastException at the assignment instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerHonor;

  @NonNull
  public final FrameLayout bannerContainerOppo;

  @NonNull
  public final FrameLayout bannerContainerQq;

  @NonNull
  public final FrameLayout bannerContainerVivo;

  @NonNull
  public final FrameLayout bannerContainerXiaomi;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerQq;

  @NonNull
  public final ListView listMissionCenter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it passes views only after all
   * eleven lookups have returned non-null.
   */
  private ActivityMissionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerQq, @NonNull ListView listMissionCenter,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.expressContainerQq = expressContainerQq;
    this.listMissionCenter = listMissionCenter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params come from the layout alone, and
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned View the layout
    // root. Inflating with attach true would return the parent instead, and bind would search and
    // cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_mission_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionCenterBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: banner containers first, then express containers, the list and
    // the toolbar. If banner_container_oppo and toolbar are both missing, the block breaks at the
    // third lookup and only banner_container_oppo is reported.
    missingId: {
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

      id = R.id.list_mission_center;
      ListView listMissionCenter = ViewBindings.findChildViewById(rootView, id);
      if (listMissionCenter == null) {
        break missingId;
      }

      // The other bindings here look up the same R.id.toolbar, but each lookup is limited to its
      // own root, so this finds this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all eleven children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-ID message.
      return new ActivityMissionCenterBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, expressContainerBaidu, expressContainerHonor, expressContainerQq,
          listMissionCenter, toolbar);
    }
    // The full resource name has the form package:type/entry, for example
    // "com.dallaria.jwmail:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID, so any later missing views show up one run at a
    // time as each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
