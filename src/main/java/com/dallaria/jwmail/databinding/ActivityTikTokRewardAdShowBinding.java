/*
 * Wraps the root ConstraintLayout of the activity_tik_tok_reward_ad_show layout without exposing
 * any child view. Both inflate overloads end in bind, which is the only place an instance is
 * created.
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

public final class ActivityTikTokRewardAdShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTikTokRewardAdShowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTikTokRewardAdShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTikTokRewardAdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tik_tok_reward_ad_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTikTokRewardAdShowBinding bind(@NonNull View rootView) {
    // Null is rejected with an explicit NullPointerException naming rootView before the cast, even
    // though the parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTikTokRewardAdShowBinding((ConstraintLayout) rootView);
  }
}
