/*
 * Gives typed references to the views of the activity_buy_mail layout: four EditText fields, four
 * TextViews, a button and a toolbar under a ConstraintLayout root. inflate builds the layout and
 * passes it to bind, which checks all ten views in a fixed order before the private constructor
 * stores them, so an instance never has a null field.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityBuyMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyMailButton;

  /**
   * datetext and dateview are separate IDs with different types, EditText and TextView; bind
   * checks each on its own, and the same holds for the other three text/view pairs.
   */
  @NonNull
  public final EditText datetext;

  @NonNull
  public final TextView dateview;

  @NonNull
  public final EditText freeTimesText;

  @NonNull
  public final TextView freeTimesView;

  @NonNull
  public final EditText instrutext;

  @NonNull
  public final TextView instruview;

  @NonNull
  public final EditText pricetext;

  @NonNull
  public final TextView priceview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Four parameters are EditText and four TextView, so the order here must match the call in bind;
   * a swap between same-typed views would still compile.
   */
  private ActivityBuyMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buyMailButton, @NonNull EditText datetext, @NonNull TextView dateview,
      @NonNull EditText freeTimesText, @NonNull TextView freeTimesView,
      @NonNull EditText instrutext, @NonNull TextView instruview, @NonNull EditText pricetext,
      @NonNull TextView priceview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buyMailButton = buyMailButton;
    this.datetext = datetext;
    this.dateview = dateview;
    this.freeTimesText = freeTimesText;
    this.freeTimesView = freeTimesView;
    this.instrutext = instrutext;
    this.instruview = instruview;
    this.pricetext = pricetext;
    this.priceview = priceview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; root joins parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_buy_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws with root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBuyMailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // With buy_mail_button present and datetext missing, the break leaves id = R.id.datetext and
    // the eight later lookups are skipped; the reported view is the first missing one in this
    // order.
    missingId: {
      id = R.id.buy_mail_button;
      Button buyMailButton = ViewBindings.findChildViewById(rootView, id);
      if (buyMailButton == null) {
        break missingId;
      }

      id = R.id.datetext;
      EditText datetext = ViewBindings.findChildViewById(rootView, id);
      if (datetext == null) {
        break missingId;
      }

      id = R.id.dateview;
      TextView dateview = ViewBindings.findChildViewById(rootView, id);
      if (dateview == null) {
        break missingId;
      }

      id = R.id.free_times_text;
      EditText freeTimesText = ViewBindings.findChildViewById(rootView, id);
      if (freeTimesText == null) {
        break missingId;
      }

      id = R.id.free_times_view;
      TextView freeTimesView = ViewBindings.findChildViewById(rootView, id);
      if (freeTimesView == null) {
        break missingId;
      }

      id = R.id.instrutext;
      EditText instrutext = ViewBindings.findChildViewById(rootView, id);
      if (instrutext == null) {
        break missingId;
      }

      id = R.id.instruview;
      TextView instruview = ViewBindings.findChildViewById(rootView, id);
      if (instruview == null) {
        break missingId;
      }

      id = R.id.pricetext;
      EditText pricetext = ViewBindings.findChildViewById(rootView, id);
      if (pricetext == null) {
        break missingId;
      }

      id = R.id.priceview;
      TextView priceview = ViewBindings.findChildViewById(rootView, id);
      if (priceview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every view was found; a root that is not a ConstraintLayout still fails at this cast.
      return new ActivityBuyMailBinding((ConstraintLayout) rootView, buyMailButton, datetext,
          dateview, freeTimesText, freeTimesView, instrutext, instruview, pricetext, priceview,
          toolbar);
    }
    // The int ID becomes its full package:type/entry resource name, appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
