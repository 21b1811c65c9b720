/*
 * Binds the enterprise certification layout to typed fields. inflate creates the tree from
 * R.layout.activity_enterprise_certification and hands its root to bind. bind resolves seven
 * required children by id: the toolbar, an ImageView and five buttons. It builds the binding only
 * when every one is present. Callers work with the public final fields and with getRoot, which
 * returns the same ConstraintLayout bind was given.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. The cast in bind means it is always the ConstraintLayout the
   * layout was inflated with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyFreeTrialButton;

  @NonNull
  public final Button enterpriseCertificationButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button uploadBusinessLicenseButton;

  @NonNull
  public final Button uploadIdentityCardBackButton;

  @NonNull
  public final Button uploadIdentityCardFrontButton;

  /**
   * Only bind calls this constructor, and only once every view reference has been found.
   */
  private ActivityEnterpriseCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyFreeTrialButton, @NonNull Button enterpriseCertificationButton,
      @NonNull ImageView imageView, @NonNull Toolbar toolbar,
      @NonNull Button uploadBusinessLicenseButton, @NonNull Button uploadIdentityCardBackButton,
      @NonNull Button uploadIdentityCardFrontButton) {
    this.rootView = rootView;
    this.applyFreeTrialButton = applyFreeTrialButton;
    this.enterpriseCertificationButton = enterpriseCertificationButton;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.uploadBusinessLicenseButton = uploadBusinessLicenseButton;
    this.uploadIdentityCardBackButton = uploadIdentityCardBackButton;
    this.uploadIdentityCardFrontButton = uploadIdentityCardFrontButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that bind always receives the inflated root, not
    // the parent. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. After a break, id still holds
    // the id that was just searched, so the error names the first missing view in the order
    // checked. For example, if imageView is missing, the checks stop after the two buttons, and
    // toolbar and the three upload buttons are never looked up.
    missingId: {
      id = R.id.apply_free_trial_button;
      Button applyFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.enterprise_certification_button;
      Button enterpriseCertificationButton = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCertificationButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_business_license_button;
      Button uploadBusinessLicenseButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadBusinessLicenseButton == null) {
        break missingId;
      }

      id = R.id.upload_identity_card_back_button;
      Button uploadIdentityCardBackButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdentityCardBackButton == null) {
        break missingId;
      }

      id = R.id.upload_identity_card_front_button;
      Button uploadIdentityCardFrontButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadIdentityCardFrontButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the constructor just stores them.
      return new ActivityEnterpriseCertificationBinding((ConstraintLayout) rootView,
          applyFreeTrialButton, enterpriseCertificationButton, imageView, toolbar,
          uploadBusinessLicenseButton, uploadIdentityCardBackButton, uploadIdentityCardFrontButton);
    }
    // The resource name, in package:type/entry form, makes the NullPointerException point at the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
