/*
 * Gives direct, typed access to the named children of the activity_send_email layout through final
 * fields. Either inflate overload builds the view tree from R.layout.activity_send_email and
 * passes its root to bind. bind looks up every required child under that root in a fixed order and
 * calls the private constructor only after all of them are found. If any child is absent, bind
 * stops at the first gap and throws a NullPointerException naming that ID, so a returned instance
 * always has all nineteen fields set. The binding holds only these references, and getRoot hands
 * back the root that bind received.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivitySendEmailBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six FrameLayout children with banner_container IDs; bind requires all six, so
   * deleting any of them from the XML makes bind throw instead of leaving this field empty.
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

  /**
   * The editable fields and their TextView partners are separate children with separate IDs; each
   * one is checked on its own in bind.
   */
  @NonNull
  public final EditText contenttext;

  @NonNull
  public final TextView contentview;

  @NonNull
  public final EditText emailtext;

  @NonNull
  public final TextView emailview;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  /**
   * The switch and both buttons are held as their concrete widget types, so callers can read state
   * or attach listeners without casting.
   */
  @NonNull
  public final Switch ispublicSwitch;

  @NonNull
  public final Button sendMailButton;

  @NonNull
  public final Button sendTempButton;

  @NonNull
  public final EditText subjecttext;

  @NonNull
  public final TextView subjectview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the parameter
   * order must match the argument order in bind's final call, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivitySendEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull EditText contenttext, @NonNull TextView contentview, @NonNull EditText emailtext,
      @NonNull TextView emailview, @NonNull FrameLayout expressContainerBaidu,
      @NonNull FrameLayout expressContainerHonor, @NonNull Switch ispublicSwitch,
      @NonNull Button sendMailButton, @NonNull Button sendTempButton, @NonNull EditText subjecttext,
      @NonNull TextView subjectview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.contenttext = contenttext;
    this.contentview = contentview;
    this.emailtext = emailtext;
    this.emailview = emailview;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.ispublicSwitch = ispublicSwitch;
    this.sendMailButton = sendMailButton;
    this.sendTempButton = sendTempButton;
    this.subjecttext = subjecttext;
    this.subjectview = subjectview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view handed to bind, narrowed to ConstraintLayout, rather than a fresh
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params from the root's layout_ attributes,
   * and the root is left detached for the caller to place.
   */
  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given: the parent is then used only to build
    // layout params. With true, inflate would return the parent instead of the layout root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_send_email, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the root stays attached to
    // parent while the exception propagates and no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, not only one produced by inflate here, as
   * long as the root itself is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySendEmailBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call while id still
    // holds the ID that failed, so one error path serves all eighteen lookups.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID. Its generic result is assigned to FrameLayout, so a view of another type with this ID
      // fails here with ClassCastException rather than at the null check.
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

      id = R.id.contenttext;
      EditText contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.contentview;
      TextView contentview = ViewBindings.findChildViewById(rootView, id);
      if (contentview == null) {
        break missingId;
      }

      id = R.id.emailtext;
      EditText emailtext = ViewBindings.findChildViewById(rootView, id);
      if (emailtext == null) {
        break missingId;
      }

      id = R.id.emailview;
      TextView emailview = ViewBindings.findChildViewById(rootView, id);
      if (emailview == null) {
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

      // The element with this ID must be an android.widget.Switch or a subclass; an appcompat or
      // material switch that does not extend it would fail the assignment.
      id = R.id.ispublic_switch;
      Switch ispublicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ispublicSwitch == null) {
        break missingId;
      }

      id = R.id.send_mail_button;
      Button sendMailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMailButton == null) {
        break missingId;
      }

      id = R.id.send_temp_button;
      Button sendTempButton = ViewBindings.findChildViewById(rootView, id);
      if (sendTempButton == null) {
        break missingId;
      }

      id = R.id.subjecttext;
      EditText subjecttext = ViewBindings.findChildViewById(rootView, id);
      if (subjecttext == null) {
        break missingId;
      }

      id = R.id.subjectview;
      TextView subjectview = ViewBindings.findChildViewById(rootView, id);
      if (subjectview == null) {
        break missingId;
      }

      // Checked last, so when the toolbar and an earlier view are both missing, the message names
      // the earlier one.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySendEmailBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, contenttext, contentview, emailtext, emailview,
          expressContainerBaidu, expressContainerHonor, ispublicSwitch, sendMailButton,
          sendTempButton, subjecttext, subjectview, toolbar);
    }
    // Turns the failing integer ID into its full resource name, for example one ending in
    // id/send_mail_button when that button is absent, so the message points at the XML element.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; this path never returns a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
