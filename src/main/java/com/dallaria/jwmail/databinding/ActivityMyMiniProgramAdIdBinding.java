/*
 * Binds the activity_my_mini_program_ad_id layout, a ConstraintLayout root with a ListView and a
 * Toolbar, to typed public final fields. Both inflate overloads load the layout and call bind.
 * bind is the single route to the private constructor and fails with an exception rather than
 * return a binding with a missing view.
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

public final class ActivityMyMiniProgramAdIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Populating the list is up to the caller; the binding only holds the found reference.
   */
  @NonNull
  public final ListView listMyMiniProgramAdId;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyMiniProgramAdIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listMyMiniProgramAdId, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listMyMiniProgramAdId = listMyMiniProgramAdId;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMiniProgramAdIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for activities; the root comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMiniProgramAdIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the inflater builds layout params from the parent without
    // adding the root. Adding happens below only on request, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_my_mini_program_ad_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMiniProgramAdIdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.list_my_mini_program_ad_id;
      ListView listMyMiniProgramAdId = ViewBindings.findChildViewById(rootView, id);
      if (listMyMiniProgramAdId == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when neither lookup broke out. The root is cast to ConstraintLayout, so a
      // different root element would throw here.
      return new ActivityMyMiniProgramAdIdBinding((ConstraintLayout) rootView, listMyMiniProgramAdId,
          toolbar);
    }
    // The resource name, for example package:id/list_my_mini_program_ad_id, is included so the
    // failing layout can be identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
