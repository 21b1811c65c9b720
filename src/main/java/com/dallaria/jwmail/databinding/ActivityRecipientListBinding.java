/*
 * Binds the layout R.layout.activity_recipient_list, which has fifteen required children: two
 * Buttons, eleven FrameLayouts, one ListView and one Toolbar. inflate creates the view tree
 * without attaching it, attaches it only if asked, and then calls bind. bind finds each child by
 * ID in declaration order. Only when every lookup succeeds does it call the private constructor,
 * passing the root cast to ConstraintLayout. The first missing child ends binding with an
 * exception naming its resource, so a constructed instance never has a null field. References are
 * captured once; the instance does not follow later changes to the tree.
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

public final class ActivityRecipientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required Button. The binding adds no click listener, so its behaviour is wired by the holder.
   */
  @NonNull
  public final Button addRecipientButton;

  /**
   * The FrameLayout fields are all required containers. The binding exposes them but never adds or
   * removes their children.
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
   * Second required Button, also without any listener attached here.
   */
  @NonNull
  public final Button deleteallRecipientButton;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerQq;

  /**
   * Required ListView. Without an adapter set by the caller, it shows no rows.
   */
  @NonNull
  public final ListView listRecipientList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and checks all sixteen arguments for null beforehand.
   */
  private ActivityRecipientListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addRecipientButton, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout bannerContainerHonor, @NonNull FrameLayout bannerContainerKuaishou,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull Button deleteallRecipientButton, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerQq, @NonNull ListView listRecipientList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addRecipientButton = addRecipientButton;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.deleteallRecipientButton = deleteallRecipientButton;
    this.expressContainer = expressContainer;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.expressContainerQq = expressContainerQq;
    this.listRecipientList = listRecipientList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityRecipientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than parent.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_recipient_list, parent, false);
    // Attaching through addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs fifteen lookups in the order the fields are declared and stops at the first null.
   */
  @NonNull
  public static ActivityRecipientListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the failed view rather than the last
    // successful one.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so the root itself never matches one of these
      // IDs.
      id = R.id.add_recipient_button;
      Button addRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientButton == null) {
        break missingId;
      }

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

      // If everything above was found but this button is absent, id stays at
      // R.id.deleteall_recipient_button, and the exception reports that name.
      id = R.id.deleteall_recipient_button;
      Button deleteallRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteallRecipientButton == null) {
        break missingId;
      }

      // The same layout may have both this plain container and the named express containers; each
      // one is required separately.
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

      id = R.id.list_recipient_list;
      ListView listRecipientList = ViewBindings.findChildViewById(rootView, id);
      if (listRecipientList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The ConstraintLayout cast throws
      // ClassCastException if the layout's root has another type.
      return new ActivityRecipientListBinding((ConstraintLayout) rootView, addRecipientButton,
          bannerContainer, bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo,
          bannerContainerQq, bannerContainerVivo, bannerContainerXiaomi, deleteallRecipientButton,
          expressContainer, expressContainerBaidu, expressContainerHonor, expressContainerQq,
          listRecipientList, toolbar);
    }
    // getResourceName turns the numeric ID into package:type/entry form, giving a readable name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here, so callers either get a complete binding or an exception
    // and never have to check fields for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
