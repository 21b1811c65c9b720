/*
 * Binds the activity_tetris layout, holding two app-defined views (NextBlockView and
 * TetrisViewAW), three TextViews and a Toolbar along with the root ConstraintLayout. inflate
 * builds the view tree and hands it to bind. bind resolves the six children by ID in order. It
 * either returns a binding with every field set or throws, naming the first ID it could not find.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.NextBlockView;
import com.dallaria.jwmail.R;
import com.dallaria.jwmail.TetrisViewAW;

public final class ActivityTetrisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameStausTip;

  @NonNull
  public final NextBlockView nextBlockView1;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView speed;

  /**
   * The field's type is the app's own TetrisViewAW class, so the layout element with this ID must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TetrisViewAW tetrisViewAW1;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTetrisBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameStausTip, @NonNull NextBlockView nextBlockView1,
      @NonNull TextView score, @NonNull TextView speed, @NonNull TetrisViewAW tetrisViewAW1,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.gameStausTip = gameStausTip;
    this.nextBlockView1 = nextBlockView1;
    this.score = score;
    this.speed = speed;
    this.tetrisViewAW1 = tetrisViewAW1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTetrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTetrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, when requested, is a separate
    // addView call that fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_tetris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTetrisBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. With score missing, for example, id is
    // R.id.score when the block exits, and the later speed, tetrisViewAW1 and toolbar lookups are
    // skipped.
    missingId: {
      id = R.id.game_staus_tip;
      TextView gameStausTip = ViewBindings.findChildViewById(rootView, id);
      if (gameStausTip == null) {
        break missingId;
      }

      id = R.id.nextBlockView1;
      NextBlockView nextBlockView1 = ViewBindings.findChildViewById(rootView, id);
      if (nextBlockView1 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tetrisViewAW1;
      TetrisViewAW tetrisViewAW1 = ViewBindings.findChildViewById(rootView, id);
      if (tetrisViewAW1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTetrisBinding((ConstraintLayout) rootView, gameStausTip, nextBlockView1,
          score, speed, tetrisViewAW1, toolbar);
    }
    // The resolved resource name lets the exception identify which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
