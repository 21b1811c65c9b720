/*
 * Wraps the layout R.layout.activity_receive_mail in an object with a final field for each of its
 * twelve required views: nine FrameLayouts, one ListView and one Toolbar. inflate creates the tree
 * and forwards its root to bind. bind resolves every child by ID in a fixed order and builds the
 * instance through the private constructor only when all of them are present. The first ID that
 * cannot be found stops the process with an exception naming that ID. The fields are set once and
 * never refreshed, so re-inflating the layout needs a new binding.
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

public final class ActivityReceiveMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required containers found by ID in bind. This class only hands them out and never changes what
   * they hold.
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

  /**
   * Required ListView. No adapter is set here, so the caller must attach one before any rows
   * appear.
   */
  @NonNull
  public final ListView listReceiveEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only from bind, so callers never construct a binding from views of different trees.
   */
  private ActivityReceiveMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerQq, @NonNull ListView listReceiveEmail,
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
    this.listReceiveEmail = listReceiveEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root's layout_* attributes are
   * then not resolved against any container.
   */
  @NonNull
  public static ActivityReceiveMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the returned view is this layout's root.
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_receive_mail, parent, false);
    // addView is called on parent directly, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twelve children in declaration order and stops at the first one missing. The root
   * itself is not searched for these IDs.
   */
  @NonNull
  public static ActivityReceiveMailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can report the exact view that
    // failed.
    int id;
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

      // If the layout has every earlier view but lacks this one, the break leaves id at
      // R.id.express_container_qq, and that name is what the message reports.
      id = R.id.express_container_qq;
      FrameLayout expressContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerQq == null) {
        break missingId;
      }

      id = R.id.list_receive_email;
      ListView listReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (listReceiveEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All lookups passed. Casting the root to ConstraintLayout fails with ClassCastException if
      // the layout's root has another type.
      return new ActivityReceiveMailBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, expressContainerBaidu, expressContainerHonor, expressContainerQq,
          listReceiveEmail, toolbar);
    }
    // The name is read from rootView's Resources, so it resolves against the same resources the
    // layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is the only outcome when any required view is absent; no binding with null
    // fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
