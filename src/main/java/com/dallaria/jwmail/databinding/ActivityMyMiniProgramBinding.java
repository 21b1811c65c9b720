/*
 * Binds the activity_my_mini_program layout, a ConstraintLayout root holding a ListView and a
 * Toolbar, to two public final fields. The inflate overloads inflate the layout and hand the root
 * to bind. bind checks the list first and the toolbar second, and constructs the binding only
 * after both are found.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityMyMiniProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the ListView as found in the layout; no adapter is attached here.
   */
  @NonNull
  public final ListView listMyMiniProgram;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyMiniProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listMyMiniProgram, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listMyMiniProgram = listMyMiniProgram;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout's own root, which bind needs
    // to cast. Any attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_my_mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiniProgramBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.list_my_mini_program;
      ListView listMyMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (listMyMiniProgram == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The private constructor is called only from this point, after every lookup succeeded, with
      // the root cast to ConstraintLayout.
      return new ActivityMyMiniProgramBinding((ConstraintLayout) rootView, listMyMiniProgram,
          toolbar);
    }
    // If both views were missing, the list is checked first, so id and the message name
    // list_my_mini_program, not toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
