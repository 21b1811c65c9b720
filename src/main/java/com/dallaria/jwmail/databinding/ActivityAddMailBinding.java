/*
 * Binds the activity_add_mail layout, a ListView and a toolbar under a ConstraintLayout root; both
 * inflate overloads end in bind, which checks each view before the private constructor stores it.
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

public final class ActivityAddMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listAddEmail;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listAddEmail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listAddEmail = listAddEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds root to parent only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // list_add_email is checked before toolbar, so when both are missing the exception names
      // list_add_email.
      id = R.id.list_add_email;
      ListView listAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (listAddEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws even though both
      // children were found.
      return new ActivityAddMailBinding((ConstraintLayout) rootView, listAddEmail, toolbar);
    }
    // The message is a fixed prefix plus the full resource name of whichever ID id held at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
