/*
 * Binds the activity_history_record layout, which holds a ListView, a toolbar and twelve
 * FrameLayout containers. Inflation goes through one of two inflate overloads into bind, the same
 * method callers may use on a view tree they inflated themselves. bind searches for all fourteen
 * ids in a fixed order and creates the binding only if each is present. The first absent id stops
 * the search and is reported in a NullPointerException. Instances do not change after construction
 * and hold references into a single view tree.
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

public final class ActivityHistoryRecordBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the given root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven required FrameLayout banner containers, looked up before the express
   * containers.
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

  /**
   * First of five required FrameLayout express containers.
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
   * The only list view in this binding. It is checked after all twelve containers, so a layout
   * that also lacks a container reports that container instead.
   */
  @NonNull
  public final ListView listHistoryRecord;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind constructs this class, which is why every parameter can be marked NonNull.
   */
  private ActivityHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerKuaishou, @NonNull FrameLayout expressContainerQq,
      @NonNull ListView listHistoryRecord, @NonNull Toolbar toolbar) {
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
    this.listHistoryRecord = listHistoryRecord;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. If attaching was requested, the root is added below
    // before bind runs, so a bind failure leaves the root already in the parent.
    View root = inflater.inflate(R.layout.activity_history_record, parent, false);
    if (attachToParent) {
      // Throws if parent is null, so a true flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // Check order follows the field order, so a missing list_history_record is reported only if
    // all twelve containers were found.
    missingId: {
      id = R.id.banner_container;
      // Returns null both when no descendant has this id and when rootView is not a ViewGroup.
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

      id = R.id.list_history_record;
      ListView listHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (listHistoryRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after fourteen successful lookups. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityHistoryRecordBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, expressContainer, expressContainerBaidu,
          expressContainerHonor, expressContainerKuaishou, expressContainerQq, listHistoryRecord,
          toolbar);
    }
    // id here is the last value assigned before the break, which is the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
