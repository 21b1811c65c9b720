/*
 * Binds the activity_my_mini_game_preview layout, whose ConstraintLayout root holds a WebView and
 * a Toolbar, to two public final fields. The inflate overloads load the layout and delegate to
 * bind, and only bind calls the private constructor, so a returned binding always has both views.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityMyMiniGamePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is bound. Nothing in this class sets WebView options or loads content, so a
   * caller must do both after binding.
   */
  @NonNull
  public final WebView myMiniGameWeb;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyMiniGamePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView myMiniGameWeb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.myMiniGameWeb = myMiniGameWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiniGamePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are inflated without a container to
    // interpret them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiniGamePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind always receives the layout's own root rather
    // than the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.activity_my_mini_game_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiniGamePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.my_mini_game_web;
      WebView myMiniGameWeb = ViewBindings.findChildViewById(rootView, id);
      if (myMiniGameWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyMiniGamePreviewBinding((ConstraintLayout) rootView, myMiniGameWeb,
          toolbar);
    }
    // id is the last value assigned before the break, which names the missing view, either
    // my_mini_game_web or toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
