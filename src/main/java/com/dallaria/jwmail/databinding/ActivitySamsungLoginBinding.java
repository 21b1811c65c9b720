/*
 * Holds the root view of the activity_samsung_login layout and nothing else, since no child view
 * is looked up by ID. Both inflate overloads funnel into bind, which is the one place an instance
 * is created. Callers therefore get the same kind of object whether they inflate a fresh view or
 * bind an existing one.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaria.jwmail.R;

public final class ActivitySamsungLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySamsungLoginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySamsungLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySamsungLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_samsung_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySamsungLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
    return new ActivitySamsungLoginBinding((ConstraintLayout) rootView);
  }
}
