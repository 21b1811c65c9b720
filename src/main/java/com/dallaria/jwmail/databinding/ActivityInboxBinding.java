/*
 * Binds the inbox screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_inbox and hands its root to bind. bind looks up fourteen children by id in a
 * fixed order and passes them, with the root, to the private constructor. The resulting fields
 * never change after construction, and getRoot returns the top-level ConstraintLayout. If any of
 * the fourteen ids is absent, bind throws rather than returning a partly filled binding.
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

public final class ActivityInboxBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; the cast in bind is what fixes its
   * type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Seven banner and four express FrameLayouts follow; each is non-null once a binding exists,
   * because bind throws before construction if any lookup comes back empty.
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
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerQq;

  @NonNull
  public final ListView listInbox;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private ActivityInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerQq, @NonNull ListView listInbox,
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
    this.listInbox = listInbox;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching during inflation would make inflate
    // return the parent instead of the new root; a non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    // Attaching is done by hand afterwards, so passing attachToParent as true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way bind gets the layout's own root, not the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after a break id holds the first id that was
    // not found. For example, if only the toolbar is absent, the thirteen earlier lookups pass and
    // id ends as R.id.toolbar.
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

      id = R.id.list_inbox;
      ListView listInbox = ViewBindings.findChildViewById(rootView, id);
      if (listInbox == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the root of
      // activity_inbox is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityInboxBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, expressContainer, expressContainerBaidu,
          expressContainerHonor, expressContainerQq, listInbox, loginButton, toolbar);
    }
    // Turns the numeric id into its resource name so the message names the view. Only the first
    // missing view is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
