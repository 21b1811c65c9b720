/*
 * Binds the activity_my_mini_program_create form layout to public final fields: four EditTexts,
 * four TextViews, preview and submit Buttons and a Toolbar under a ConstraintLayout root. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the eleven child
 * views one at a time and calls the private constructor only once all are present, throwing at the
 * first miss. The views are fixed at construction, so callers read and change them through these
 * fields while the binding's references stay the same.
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

public final class ActivityMyMiniProgramCreateBinding implements ViewBinding {
  /**
   * Private so that getRoot is the only access, returning the root typed as ConstraintLayout.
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
  public final EditText nametext;

  @NonNull
  public final TextView nameview;

  @NonNull
  public final Button previewButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText urltext;

  @NonNull
  public final TextView urlview;

  /**
   * The constructor is private and is called only from bind. Several parameters share a type, such
   * as the four EditTexts, so a reordering in either place compiles but silently binds the wrong
   * views.
   */
  private ActivityMyMiniProgramCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText iconurltext, @NonNull TextView iconurlview,
      @NonNull EditText introducetext, @NonNull TextView introduceview, @NonNull EditText nametext,
      @NonNull TextView nameview, @NonNull Button previewButton, @NonNull Button submitButton,
      @NonNull Toolbar toolbar, @NonNull EditText urltext, @NonNull TextView urlview) {
    this.rootView = rootView;
    this.iconurltext = iconurltext;
    this.iconurlview = iconurlview;
    this.introducetext = introducetext;
    this.introduceview = introduceview;
    this.nametext = nametext;
    this.nameview = nameview;
    this.previewButton = previewButton;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.urltext = urltext;
    this.urlview = urlview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiniProgramCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, giving a detached root for
    // setContentView or similar.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiniProgramCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attachToRoot is false. The root is
    // attached below only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_mini_program_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiniProgramCreateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // Each lookup overwrites id before searching, so at any break id is exactly the id of the view
    // not found. Lookups run in field-name order from iconurltext to urlview.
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

      // All eleven lookups succeeded. The cast throws ClassCastException if the layout's root
      // element is not a ConstraintLayout.
      return new ActivityMyMiniProgramCreateBinding((ConstraintLayout) rootView, iconurltext,
          iconurlview, introducetext, introduceview, nametext, nameview, previewButton, submitButton,
          toolbar, urltext, urlview);
    }
    // For example, a layout missing both preview_button and submit_button reports preview_button,
    // since its lookup comes first. getResourceName throws Resources.NotFoundException instead for
    // an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
