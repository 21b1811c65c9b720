/*
 * Binds the number-of-purchases layout, a ConstraintLayout root with a RadioGroup, four
 * RadioButtons, a Button and a Toolbar. inflate builds the tree from
 * R.layout.activity_number_of_purchases and passes it to bind. bind resolves the seven children by
 * ID in a fixed order and constructs the binding, or throws a NullPointerException naming the
 * first missing ID. Callers read selection and clicks through the public fields.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityNumberOfPurchasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The group and the four radio buttons are looked up separately by ID, and bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup numberAudio;

  @NonNull
  public final Button numberOfPurchasesButton;

  /**
   * Each radio button field takes its ID with the underscore dropped, so times_15000 becomes
   * times15000.
   */
  @NonNull
  public final RadioButton times15000;

  @NonNull
  public final RadioButton times3000;

  @NonNull
  public final RadioButton times30000;

  @NonNull
  public final RadioButton times6000;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind constructs the object, and only after every lookup has returned a view.
   */
  private ActivityNumberOfPurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup numberAudio, @NonNull Button numberOfPurchasesButton,
      @NonNull RadioButton times15000, @NonNull RadioButton times3000,
      @NonNull RadioButton times30000, @NonNull RadioButton times6000, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.numberAudio = numberAudio;
    this.numberOfPurchasesButton = numberOfPurchasesButton;
    this.times15000 = times15000;
    this.times3000 = times3000;
    this.times30000 = times30000;
    this.times6000 = times6000;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberOfPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberOfPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then optionally added, so it is always the layout's own
    // root and bind searches the right tree. The parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_number_of_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberOfPurchasesBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The order is number_audio, number_of_purchases_button, times_15000, times_3000, times_30000,
    // times_6000, then toolbar. If times_3000 and times_6000 are both absent, the message names
    // times_3000.
    missingId: {
      id = R.id.number_audio;
      RadioGroup numberAudio = ViewBindings.findChildViewById(rootView, id);
      if (numberAudio == null) {
        break missingId;
      }

      id = R.id.number_of_purchases_button;
      Button numberOfPurchasesButton = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPurchasesButton == null) {
        break missingId;
      }

      id = R.id.times_15000;
      RadioButton times15000 = ViewBindings.findChildViewById(rootView, id);
      if (times15000 == null) {
        break missingId;
      }

      id = R.id.times_3000;
      RadioButton times3000 = ViewBindings.findChildViewById(rootView, id);
      if (times3000 == null) {
        break missingId;
      }

      id = R.id.times_30000;
      RadioButton times30000 = ViewBindings.findChildViewById(rootView, id);
      if (times30000 == null) {
        break missingId;
      }

      id = R.id.times_6000;
      RadioButton times6000 = ViewBindings.findChildViewById(rootView, id);
      if (times6000 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast happens only after all seven views resolve, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityNumberOfPurchasesBinding((ConstraintLayout) rootView, numberAudio,
          numberOfPurchasesButton, times15000, times3000, times30000, times6000, toolbar);
    }
    // Gives the full name, for example "com.dallaria.jwmail:id/times_3000".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
