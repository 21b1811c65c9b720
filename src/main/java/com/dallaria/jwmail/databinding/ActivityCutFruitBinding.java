/*
 * Binds the activity_cut_fruit layout to two typed children, a WebView and a Toolbar, under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks up cut_fruit_web and
 * then toolbar, and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityCutFruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView cutFruitWeb;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCutFruitBinding(@NonNull ConstraintLayout rootView, @NonNull WebView cutFruitWeb,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cutFruitWeb = cutFruitWeb;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutFruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutFruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_cut_fruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutFruitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the break leaves it holding the missing view's id.
    missingId: {
      id = R.id.cut_fruit_web;
      WebView cutFruitWeb = ViewBindings.findChildViewById(rootView, id);
      if (cutFruitWeb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCutFruitBinding((ConstraintLayout) rootView, cutFruitWeb, toolbar);
    }
    // The message carries the full resource name of whichever of cut_fruit_web or toolbar failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
