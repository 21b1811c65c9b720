/*
 * Gives typed references to the views of the activity_add_recipient_email layout: an EditText, a
 * button, a ListView, a toolbar and twelve FrameLayout containers, seven with banner IDs and five
 * with express IDs. Both inflate overloads end in bind, which resolves the sixteen required views
 * in a fixed order and alone calls the private constructor, so a returned binding never holds a
 * null field. Nothing here reads or changes view state; callers work on the public fields
 * directly.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityAddRecipientEmailBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the view passed to it to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addEmailButton;

  /**
   * Declared as EditText, so the layout must place an EditText or subclass at add_email_text; any
   * other view class makes bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final EditText addEmailText;

  @NonNull
  public final ListView addRecipientEmailList;

  /**
   * The banner and express frames are found and exposed like the other views; this class puts no
   * content in them.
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
  public final FrameLayout expressContainerKuaishou;

  @NonNull
  public final FrameLayout expressContainerQq;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order mirrors the fields and the call in bind; twelve parameters share the
   * FrameLayout type, so swapping two in that call would still compile but expose the wrong
   * containers.
   */
  private ActivityAddRecipientEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addEmailButton, @NonNull EditText addEmailText,
      @NonNull ListView addRecipientEmailList, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout bannerContainerHonor, @NonNull FrameLayout bannerContainerKuaishou,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull FrameLayout expressContainer, @NonNull FrameLayout expressContainerBaidu,
      @NonNull FrameLayout expressContainerHonor, @NonNull FrameLayout expressContainerKuaishou,
      @NonNull FrameLayout expressContainerQq, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addEmailButton = addEmailButton;
    this.addEmailText = addEmailText;
    this.addRecipientEmailList = addRecipientEmailList;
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
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRecipientEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecipientEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root without
    // attaching it; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.activity_add_recipient_email, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Attach precedes bind, so a missing view throws after root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddRecipientEmailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view in this order;
    // with the first three views and the seven banner frames found but express_container missing,
    // id is R.id.express_container and the last five lookups never run.
    missingId: {
      id = R.id.add_email_button;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // ID, which is what the check below tests.
      Button addEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (addEmailButton == null) {
        break missingId;
      }

      id = R.id.add_email_text;
      EditText addEmailText = ViewBindings.findChildViewById(rootView, id);
      if (addEmailText == null) {
        break missingId;
      }

      id = R.id.add_recipient_email_list;
      ListView addRecipientEmailList = ViewBindings.findChildViewById(rootView, id);
      if (addRecipientEmailList == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all sixteen checks pass; the root cast is the last thing that can still
      // fail.
      return new ActivityAddRecipientEmailBinding((ConstraintLayout) rootView, addEmailButton,
          addEmailText, addRecipientEmailList, bannerContainer, bannerContainerHonor,
          bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, expressContainer, expressContainerBaidu, expressContainerHonor,
          expressContainerKuaishou, expressContainerQq, toolbar);
    }
    // bind never returns null: every failed check ends here, with the ID turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
