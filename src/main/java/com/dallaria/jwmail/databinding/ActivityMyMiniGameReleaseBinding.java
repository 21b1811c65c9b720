/*
 * Binds the activity_my_mini_game_release layout, a ConstraintLayout root with a ListView and a
 * Toolbar, to public final fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves both children by id and only then calls the private constructor, so a caller
 * either gets a complete binding or an exception naming the first missing view.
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

public final class ActivityMyMiniGameReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list's adapter and item handling are not set here. This field only exposes the inflated
   * ListView to whoever owns the binding.
   */
  @NonNull
  public final ListView listMyMiniGameRelease;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyMiniGameReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listMyMiniGameRelease, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listMyMiniGameRelease = listMyMiniGameRelease;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiniGameReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiniGameReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent only for layout params. Attaching is done separately below, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_mini_game_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiniGameReleaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.list_my_mini_game_release;
      ListView listMyMiniGameRelease = ViewBindings.findChildViewById(rootView, id);
      if (listMyMiniGameRelease == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Safe to construct only here, after both lookups succeeded. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMyMiniGameReleaseBinding((ConstraintLayout) rootView, listMyMiniGameRelease,
          toolbar);
    }
    // For example, a layout without a list_my_mini_game_release view stops at the first check, so
    // id is that view's id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
