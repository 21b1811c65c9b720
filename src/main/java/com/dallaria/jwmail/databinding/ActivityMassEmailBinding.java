/*
 * Maps the fifteen required views of the activity_mass_email layout, mostly labels, text fields,
 * spinners and switches, onto typed public fields. Both inflate overloads inflate the layout and
 * delegate to bind, which can also be called on a root inflated elsewhere. bind looks each view up
 * by id in field order and calls the private constructor only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so a constructed binding never holds
 * a null field.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityMassEmailBinding implements ViewBinding {
  /**
   * Layout root, kept private and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contenttext;

  @NonNull
  public final TextView contentview;

  /**
   * android.widget.Switch, not an AndroidX switch, so the views under group_simple_switch and
   * group_switch must be that class or a subclass, or the lookup's cast throws.
   */
  @NonNull
  public final Switch groupSimpleSwitch;

  @NonNull
  public final Switch groupSwitch;

  @NonNull
  public final Button massEmailButton;

  @NonNull
  public final TextView recipientemailaddressview;

  @NonNull
  public final Spinner recipientemailspinner;

  @NonNull
  public final TextView senderemailaddressview;

  @NonNull
  public final Spinner senderemailspinner;

  @NonNull
  public final EditText sendernametext;

  @NonNull
  public final TextView sendernameview;

  @NonNull
  public final Button stopMassEmailButton;

  @NonNull
  public final EditText subjecttext;

  @NonNull
  public final TextView subjectview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMassEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contenttext, @NonNull TextView contentview,
      @NonNull Switch groupSimpleSwitch, @NonNull Switch groupSwitch,
      @NonNull Button massEmailButton, @NonNull TextView recipientemailaddressview,
      @NonNull Spinner recipientemailspinner, @NonNull TextView senderemailaddressview,
      @NonNull Spinner senderemailspinner, @NonNull EditText sendernametext,
      @NonNull TextView sendernameview, @NonNull Button stopMassEmailButton,
      @NonNull EditText subjecttext, @NonNull TextView subjectview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.contentview = contentview;
    this.groupSimpleSwitch = groupSimpleSwitch;
    this.groupSwitch = groupSwitch;
    this.massEmailButton = massEmailButton;
    this.recipientemailaddressview = recipientemailaddressview;
    this.recipientemailspinner = recipientemailspinner;
    this.senderemailaddressview = senderemailaddressview;
    this.senderemailspinner = senderemailspinner;
    this.sendernametext = sendernametext;
    this.sendernameview = sendernameview;
    this.stopMassEmailButton = stopMassEmailButton;
    this.subjecttext = subjecttext;
    this.subjectview = subjectview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself, which bind must
    // receive. parent is used only for layout params here.
    View root = inflater.inflate(R.layout.activity_mass_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this label skips the constructor call and lands on the throw.
    missingId: {
      id = R.id.contenttext;
      // The search covers the views below rootView. The result is cast to the declared type on
      // assignment, so an id holding a view of another class throws a ClassCastException.
      EditText contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.contentview;
      TextView contentview = ViewBindings.findChildViewById(rootView, id);
      if (contentview == null) {
        break missingId;
      }

      id = R.id.group_simple_switch;
      Switch groupSimpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSimpleSwitch == null) {
        break missingId;
      }

      id = R.id.group_switch;
      Switch groupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSwitch == null) {
        break missingId;
      }

      id = R.id.mass_email_button;
      Button massEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (massEmailButton == null) {
        break missingId;
      }

      id = R.id.recipientemailaddressview;
      TextView recipientemailaddressview = ViewBindings.findChildViewById(rootView, id);
      if (recipientemailaddressview == null) {
        break missingId;
      }

      id = R.id.recipientemailspinner;
      Spinner recipientemailspinner = ViewBindings.findChildViewById(rootView, id);
      if (recipientemailspinner == null) {
        break missingId;
      }

      id = R.id.senderemailaddressview;
      TextView senderemailaddressview = ViewBindings.findChildViewById(rootView, id);
      if (senderemailaddressview == null) {
        break missingId;
      }

      id = R.id.senderemailspinner;
      Spinner senderemailspinner = ViewBindings.findChildViewById(rootView, id);
      if (senderemailspinner == null) {
        break missingId;
      }

      id = R.id.sendernametext;
      EditText sendernametext = ViewBindings.findChildViewById(rootView, id);
      if (sendernametext == null) {
        break missingId;
      }

      id = R.id.sendernameview;
      TextView sendernameview = ViewBindings.findChildViewById(rootView, id);
      if (sendernameview == null) {
        break missingId;
      }

      id = R.id.stop_mass_email_button;
      Button stopMassEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (stopMassEmailButton == null) {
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

      // toolbar comes last, so it is reported only when all fourteen earlier views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only if none of the fifteen lookups returned null.
      return new ActivityMassEmailBinding((ConstraintLayout) rootView, contenttext, contentview,
          groupSimpleSwitch, groupSwitch, massEmailButton, recipientemailaddressview,
          recipientemailspinner, senderemailaddressview, senderemailspinner, sendernametext,
          sendernameview, stopMassEmailButton, subjecttext, subjectview, toolbar);
    }
    // getResourceName gives the "<package>:id/<name>" form, so the message points at the layout
    // id, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
