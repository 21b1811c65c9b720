/*
 * Binds the views of the activity_my_mini_game layout, a ConstraintLayout root holding a ListView
 * and a Toolbar, to typed fields. Either inflate overload inflates the layout and hands the root
 * to bind, or a caller can pass an already inflated root to bind directly. bind is the only caller
 * of the private constructor, so every instance it returns holds both views non-null.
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

public final class ActivityMyMiniGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listMyMiniGame;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyMiniGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listMyMiniGame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listMyMiniGame = listMyMiniGame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiniGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiniGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params for the
    // root, and attaching happens in the step below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_mini_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiniGameBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.list_my_mini_game;
      ListView listMyMiniGame = ViewBindings.findChildViewById(rootView, id);
      if (listMyMiniGame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyMiniGameBinding((ConstraintLayout) rootView, listMyMiniGame, toolbar);
    }
    // Reached only through a break, with id still holding the id of the failed lookup.
    // getResourceName turns that id into a name of the form package:id/toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
