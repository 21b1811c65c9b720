/*
 * Gives typed access to the children of the activity_sending_settings layout: subject and content
 * fields with their TextViews, a save button, a toolbar and eight FrameLayout containers. Both
 * inflate overloads build the tree from R.layout.activity_sending_settings and pass its root to
 * bind. bind looks up each of fourteen IDs in a fixed order and constructs the binding only when
 * all are found; the first gap throws a NullPointerException naming that ID. A returned instance
 * therefore always has all fifteen fields set. Resource IDs are global integers, but each lookup
 * searches only this root, so the same ID names in other layouts do not interfere.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivitySendingSettingsBinding implements ViewBinding {
  /**
   * Filled from the view given to bind after a cast, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of six FrameLayout children with banner_container IDs, all required by bind; removing
   * one from the XML makes bind throw.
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
   * The content and subject EditTexts have separate TextView partners, each looked up on its own,
   * so all four must exist.
   */
  @NonNull
  public final EditText contenttext;

  @NonNull
  public final TextView contentview;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  /**
   * The only button here; it is held as a Button so a click listener can be set without casting.
   */
  @NonNull
  public final Button saveMailButton;

  @NonNull
  public final EditText subjecttext;

  @NonNull
  public final TextView subjectview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded; adjacent parameters
   * of the same type must stay in the order bind passes them, because a swap would still compile.
   */
  private ActivitySendingSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull EditText contenttext, @NonNull TextView contentview,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull Button saveMailButton, @NonNull EditText subjecttext, @NonNull TextView subjectview,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.contenttext = contenttext;
    this.contentview = contentview;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.saveMailButton = saveMailButton;
    this.subjecttext = subjecttext;
    this.subjectview = subjectview;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact root given to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built from the root's layout_ attributes and
   * the root is left detached.
   */
  @NonNull
  public static ActivitySendingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that the call returns the layout root rather than the parent; the
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_sending_settings, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the view stays in parent and no
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivitySendingSettingsBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error below.
    int id;
    // Breaking out of this labelled block leaves id set to the lookup that failed, so one error
    // path covers all fourteen checks.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById returns null when no view below rootView has the ID; a view of another
      // type with this ID throws ClassCastException on assignment instead.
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

      // The element must be a Button or a subclass of it, or the assignment fails with
      // ClassCastException.
      id = R.id.save_mail_button;
      Button saveMailButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMailButton == null) {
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

      // Checked last; if the toolbar and any earlier view are both absent, the error names the
      // earlier one.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException when
      // the layout root is not a ConstraintLayout.
      return new ActivitySendingSettingsBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, contenttext, contentview, expressContainerBaidu,
          expressContainerHonor, saveMailButton, subjecttext, subjectview, toolbar);
    }
    // Turns the failing ID into its full resource name, for example one ending in
    // id/save_mail_button when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so no try block is required; on this path no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
