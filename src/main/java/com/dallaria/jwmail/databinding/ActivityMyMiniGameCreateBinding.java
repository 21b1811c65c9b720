/*
 * Binds the activity_my_mini_game_create form layout to typed public final fields: four EditTexts,
 * five TextViews, a RadioGroup with two RadioButtons, preview and submit Buttons and a Toolbar,
 * all under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves all fifteen child views before calling the private constructor, and
 * aborts with an exception if any is missing, so no partially filled instance can exist. The
 * fields are never reassigned, so a binding keeps pointing at the same views for its whole life.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityMyMiniGameCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText iconurltext;

  @NonNull
  public final TextView iconurlview;

  @NonNull
  public final EditText introducetext;

  @NonNull
  public final TextView introduceview;

  @NonNull
  public final RadioButton landscapeScreen;

  @NonNull
  public final EditText nametext;

  @NonNull
  public final TextView nameview;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final TextView screenview;

  /**
   * The group and the landscapeScreen and verticalScreen buttons are bound as separate fields, so
   * callers can read the checked id from the group or query either button directly.
   */
  @NonNull
  public final RadioGroup selectScreenOrientationAudio;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText urltext;

  @NonNull
  public final TextView urlview;

  @NonNull
  public final RadioButton verticalScreen;

  /**
   * The constructor is private, so bind is the only way to build an instance. Its parameter order
   * must match the call at the end of bind. Swapping two arguments of the same type, such as
   * nametext and urltext, would still compile but would bind the wrong views.
   */
  private ActivityMyMiniGameCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText iconurltext, @NonNull TextView iconurlview,
      @NonNull EditText introducetext, @NonNull TextView introduceview,
      @NonNull RadioButton landscapeScreen, @NonNull EditText nametext, @NonNull TextView nameview,
      @NonNull Button previewButton, @NonNull TextView screenview,
      @NonNull RadioGroup selectScreenOrientationAudio, @NonNull Button submitButton,
      @NonNull Toolbar toolbar, @NonNull EditText urltext, @NonNull TextView urlview,
      @NonNull RadioButton verticalScreen) {
    this.rootView = rootView;
    this.iconurltext = iconurltext;
    this.iconurlview = iconurlview;
    this.introducetext = introducetext;
    this.introduceview = introduceview;
    this.landscapeScreen = landscapeScreen;
    this.nametext = nametext;
    this.nameview = nameview;
    this.previewButton = previewButton;
    this.screenview = screenview;
    this.selectScreenOrientationAudio = selectScreenOrientationAudio;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.urltext = urltext;
    this.urlview = urlview;
    this.verticalScreen = verticalScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiniGameCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. This is the form an activity uses
    // before passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiniGameCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root while still letting a non-null
    // parent shape its layout params. A true attachToParent with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.activity_my_mini_game_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiniGameCreateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // Lookups run in field-name order, and the first failure wins. For example, if toolbar and
    // urltext were both absent, toolbar is checked first, so only its name reaches the exception.
    missingId: {
      id = R.id.iconurltext;
      EditText iconurltext = ViewBindings.findChildViewById(rootView, id);
      if (iconurltext == null) {
        break missingId;
      }

      id = R.id.iconurlview;
      TextView iconurlview = ViewBindings.findChildViewById(rootView, id);
      if (iconurlview == null) {
        break missingId;
      }

      id = R.id.introducetext;
      EditText introducetext = ViewBindings.findChildViewById(rootView, id);
      if (introducetext == null) {
        break missingId;
      }

      id = R.id.introduceview;
      TextView introduceview = ViewBindings.findChildViewById(rootView, id);
      if (introduceview == null) {
        break missingId;
      }

      id = R.id.landscape_screen;
      RadioButton landscapeScreen = ViewBindings.findChildViewById(rootView, id);
      if (landscapeScreen == null) {
        break missingId;
      }

      id = R.id.nametext;
      EditText nametext = ViewBindings.findChildViewById(rootView, id);
      if (nametext == null) {
        break missingId;
      }

      id = R.id.nameview;
      TextView nameview = ViewBindings.findChildViewById(rootView, id);
      if (nameview == null) {
        break missingId;
      }

      id = R.id.preview_button;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.screenview;
      TextView screenview = ViewBindings.findChildViewById(rootView, id);
      if (screenview == null) {
        break missingId;
      }

      id = R.id.select_screen_orientation_audio;
      RadioGroup selectScreenOrientationAudio = ViewBindings.findChildViewById(rootView, id);
      if (selectScreenOrientationAudio == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.urltext;
      EditText urltext = ViewBindings.findChildViewById(rootView, id);
      if (urltext == null) {
        break missingId;
      }

      id = R.id.urlview;
      TextView urlview = ViewBindings.findChildViewById(rootView, id);
      if (urlview == null) {
        break missingId;
      }

      id = R.id.vertical_screen;
      RadioButton verticalScreen = ViewBindings.findChildViewById(rootView, id);
      if (verticalScreen == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // would throw ClassCastException here even after every child was found.
      return new ActivityMyMiniGameCreateBinding((ConstraintLayout) rootView, iconurltext, iconurlview,
          introducetext, introduceview, landscapeScreen, nametext, nameview, previewButton,
          screenview, selectScreenOrientationAudio, submitButton, toolbar, urltext, urlview,
          verticalScreen);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource, so
    // the NullPointerException below is only seen for ids from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
