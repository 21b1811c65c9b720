/*
 * Binds the activity_my_mini_program_ad_ecpm layout, a ConstraintLayout root holding a ListView, a
 * Material TabLayout and a Toolbar, to public final fields. Callers use an inflate overload, which
 * inflates the layout and calls bind, or call bind on an existing root. bind looks the three
 * children up by id in a fixed order and builds the binding through the private constructor only
 * when all are found.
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

import com.google.android.material.tabs.TabLayout;
import com.dallaria.jwmail.R;

public final class ActivityMyMiniProgramAdEcpmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listMyMiniProgramAdEcpm;

  /**
   * The TabLayout is only exposed here; its tabs and selection listener are left to the caller.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyMiniProgramAdEcpmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listMyMiniProgramAdEcpm, @NonNull TabLayout tab,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listMyMiniProgramAdEcpm = listMyMiniProgramAdEcpm;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiniProgramAdEcpmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiniProgramAdEcpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used to create layout params for the root. Passing false keeps
    // the root detached until the addView call below runs.
    View root = inflater.inflate(R.layout.activity_my_mini_program_ad_ecpm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiniProgramAdEcpmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // findChildViewById searches the descendants of rootView, so a root that is not a ViewGroup
    // finds nothing and fails on the first id. The shared toolbar id does not collide with other
    // layouts because the search stays within this root.
    missingId: {
      id = R.id.list_my_mini_program_ad_ecpm;
      ListView listMyMiniProgramAdEcpm = ViewBindings.findChildViewById(rootView, id);
      if (listMyMiniProgramAdEcpm == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order follows the constructor signature: list, tab, toolbar. The cast requires a
      // ConstraintLayout root.
      return new ActivityMyMiniProgramAdEcpmBinding((ConstraintLayout) rootView,
          listMyMiniProgramAdEcpm, tab, toolbar);
    }
    // Only a break lands here, and id then holds the first of list, tab and toolbar that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
