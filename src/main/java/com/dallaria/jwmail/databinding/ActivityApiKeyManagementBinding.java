/*
 * Holds typed references to the views of the activity_api_key_management layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the layout and
 * hands the new root to bind. bind on its own can wrap a view tree that already exists. bind looks
 * up eleven child views by id in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. The private constructor runs only when all eleven are found, so
 * every public field of a returned instance is non-null.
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

public final class ActivityApiKeyManagementBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to ConstraintLayout and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText and TextView fields come in pairs per name (ApiHttps, SecretID, SecretKey,
   * Token), and each field is looked up by its own id.
   */
  @NonNull
  public final EditText ApiHttpstext;

  @NonNull
  public final TextView ApiHttpsview;

  @NonNull
  public final EditText SecretIDtext;

  @NonNull
  public final TextView SecretIDview;

  @NonNull
  public final EditText SecretKeytext;

  @NonNull
  public final TextView SecretKeyview;

  @NonNull
  public final EditText Tokentext;

  @NonNull
  public final TextView Tokenview;

  @NonNull
  public final Button apiKeyManagementButton;

  @NonNull
  public final Button showApiKeyButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument here is null.
   */
  private ActivityApiKeyManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ApiHttpstext, @NonNull TextView ApiHttpsview,
      @NonNull EditText SecretIDtext, @NonNull TextView SecretIDview,
      @NonNull EditText SecretKeytext, @NonNull TextView SecretKeyview,
      @NonNull EditText Tokentext, @NonNull TextView Tokenview,
      @NonNull Button apiKeyManagementButton, @NonNull Button showApiKeyButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ApiHttpstext = ApiHttpstext;
    this.ApiHttpsview = ApiHttpsview;
    this.SecretIDtext = SecretIDtext;
    this.SecretIDview = SecretIDview;
    this.SecretKeytext = SecretKeytext;
    this.SecretKeyview = SecretKeyview;
    this.Tokentext = Tokentext;
    this.Tokenview = Tokenview;
    this.apiKeyManagementButton = apiKeyManagementButton;
    this.showApiKeyButton = showApiKeyButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view that was passed to bind, not a new one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityApiKeyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the new root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityApiKeyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from it without
    // attaching. Attachment, when asked for, is done just below, so root stays the layout's own
    // top view rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_api_key_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The top view must be a ConstraintLayout; a top view of any other type fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityApiKeyManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block at the first missing view. That skips the constructor and
    // falls through to the error code, with id still holding the failed lookup.
    missingId: {
      id = R.id.ApiHttpstext;
      EditText ApiHttpstext = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order. If both Tokentext and toolbar were missing, the exception
      // would name only Tokentext, the earlier of the two.
      if (ApiHttpstext == null) {
        break missingId;
      }

      id = R.id.ApiHttpsview;
      TextView ApiHttpsview = ViewBindings.findChildViewById(rootView, id);
      if (ApiHttpsview == null) {
        break missingId;
      }

      id = R.id.SecretIDtext;
      EditText SecretIDtext = ViewBindings.findChildViewById(rootView, id);
      if (SecretIDtext == null) {
        break missingId;
      }

      id = R.id.SecretIDview;
      TextView SecretIDview = ViewBindings.findChildViewById(rootView, id);
      if (SecretIDview == null) {
        break missingId;
      }

      id = R.id.SecretKeytext;
      EditText SecretKeytext = ViewBindings.findChildViewById(rootView, id);
      if (SecretKeytext == null) {
        break missingId;
      }

      id = R.id.SecretKeyview;
      TextView SecretKeyview = ViewBindings.findChildViewById(rootView, id);
      if (SecretKeyview == null) {
        break missingId;
      }

      id = R.id.Tokentext;
      EditText Tokentext = ViewBindings.findChildViewById(rootView, id);
      if (Tokentext == null) {
        break missingId;
      }

      id = R.id.Tokenview;
      TextView Tokenview = ViewBindings.findChildViewById(rootView, id);
      if (Tokenview == null) {
        break missingId;
      }

      id = R.id.api_key_management_button;
      Button apiKeyManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyManagementButton == null) {
        break missingId;
      }

      id = R.id.show_api_key_button;
      Button showApiKeyButton = ViewBindings.findChildViewById(rootView, id);
      if (showApiKeyButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityApiKeyManagementBinding((ConstraintLayout) rootView, ApiHttpstext,
          ApiHttpsview, SecretIDtext, SecretIDview, SecretKeytext, SecretKeyview, Tokentext,
          Tokenview, apiKeyManagementButton, showApiKeyButton, toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
