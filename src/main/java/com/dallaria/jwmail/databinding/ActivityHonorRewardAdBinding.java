/*
 * Binds the layout holding a ListView and a toolbar to typed fields. inflate expands
 * R.layout.activity_honor_reward_ad, then bind finds list_honor_rewared_ad and toolbar below the
 * root. It builds the binding only when both exist.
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

public final class ActivityHonorRewardAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listHonorRewaredAd;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private ActivityHonorRewardAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listHonorRewaredAd, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listHonorRewaredAd = listHonorRewaredAd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHonorRewardAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHonorRewardAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the root itself. Attaching happens below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_honor_reward_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHonorRewardAdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id just searched, so the error names the first
    // missing view. The list is checked before the toolbar.
    missingId: {
      id = R.id.list_honor_rewared_ad;
      ListView listHonorRewaredAd = ViewBindings.findChildViewById(rootView, id);
      if (listHonorRewaredAd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityHonorRewardAdBinding((ConstraintLayout) rootView, listHonorRewaredAd,
          toolbar);
    }
    // The resource name in the message is in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
