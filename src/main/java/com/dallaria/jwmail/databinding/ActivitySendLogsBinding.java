/*
 * Gives typed access to the children of the activity_send_logs layout, including a ListView, a
 * button, a toolbar and eleven FrameLayout containers. The inflate overloads build the tree from
 * R.layout.activity_send_logs and pass the root to bind. bind searches that root for each required
 * ID in a fixed order and calls the private constructor only when all fourteen are found. A single
 * missing view ends in a NullPointerException carrying its resource name, so a returned instance
 * always has all fifteen fields set. The only state is these final references, and getRoot returns
 * the root that bind received.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivitySendLogsBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout before storing it here, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven FrameLayout children with banner_container IDs; bind needs every one, and
   * removing any of them from the XML makes bind throw.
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
   * Together with the three express_container variants below, one of four further FrameLayout
   * children; each is a required lookup.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerQq;

  /**
   * bind only locates the list; supplying an adapter and rows is up to the code that holds this
   * binding.
   */
  @NonNull
  public final ListView listSendLog;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so construction happens only in bind once every lookup has passed; with eleven
   * FrameLayout parameters in a row, a reordering would still compile, so it must match bind's
   * argument order exactly.
   */
  private ActivitySendLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerQq, @NonNull ListView listSendLog,
      @NonNull Button loginButton, @NonNull Toolbar toolbar) {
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
    this.expressContainerQq = expressContainerQq;
    this.listSendLog = listSendLog;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
  }

  /**
   * Hands back the same view passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes get no parent params and the root stays
   * detached for the caller to add.
   */
  @NonNull
  public static ActivitySendLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attach even when a parent exists, because attaching through the inflater
    // would make it return the parent instead of the layout root, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_send_logs, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent, and no binding is returned to the
    // caller.
    return bind(root);
  }

  @NonNull
  public static ActivitySendLogsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // Each null result breaks out of this labelled block with id still naming the failing lookup,
    // so all fourteen checks share one error path below.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById searches below rootView and returns null for an absent ID; a view of the
      // wrong type with this ID fails the FrameLayout assignment with ClassCastException before
      // the null check.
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

      id = R.id.express_container_qq;
      FrameLayout expressContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerQq == null) {
        break missingId;
      }

      // The element with this ID must be a ListView or a subclass of it; any other adapter view
      // with the same ID fails the assignment.
      id = R.id.list_send_log;
      ListView listSendLog = ViewBindings.findChildViewById(rootView, id);
      if (listSendLog == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // Toolbar is looked up last, so a message naming it means every earlier ID was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all fourteen children exist; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivitySendLogsBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, expressContainer, expressContainerBaidu,
          expressContainerHonor, expressContainerQq, listSendLog, loginButton, toolbar);
    }
    // Converts the integer ID left by the failing lookup into its resource name, for example one
    // ending in id/list_send_log when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers can omit a try block; the method never returns on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
