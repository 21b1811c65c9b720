/*
 * Binds the my-mailbox layout, a ConstraintLayout root with two Buttons, a ListView and a Toolbar.
 * Either inflate method feeds the inflated root to bind. bind resolves the four children by ID and
 * builds the binding, or throws a NullPointerException naming the first ID it could not find.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityMyMailBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addmailButton;

  @NonNull
  public final Button customizedButton;

  @NonNull
  public final ListView listMyMailBox;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyMailBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addmailButton, @NonNull Button customizedButton,
      @NonNull ListView listMyMailBox, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addmailButton = addmailButton;
    this.customizedButton = customizedButton;
    this.listMyMailBox = listMyMailBox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMailBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMailBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned View stays the layout root that bind expects,
    // and addView attaches it only when asked. The parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_mail_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMailBoxBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be named in the exception.
    int id;
    // The order checked is addmail_button, customized_button, list_my_mail_box, then toolbar. With
    // customized_button and toolbar both absent, id stops at customized_button and toolbar is
    // never looked up.
    missingId: {
      id = R.id.addmail_button;
      Button addmailButton = ViewBindings.findChildViewById(rootView, id);
      if (addmailButton == null) {
        break missingId;
      }

      id = R.id.customized_button;
      Button customizedButton = ViewBindings.findChildViewById(rootView, id);
      if (customizedButton == null) {
        break missingId;
      }

      id = R.id.list_my_mail_box;
      ListView listMyMailBox = ViewBindings.findChildViewById(rootView, id);
      if (listMyMailBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type throws ClassCastException only after all
      // four children have resolved.
      return new ActivityMyMailBoxBinding((ConstraintLayout) rootView, addmailButton,
          customizedButton, listMyMailBox, toolbar);
    }
    // Gives the full name, for example "com.dallaria.jwmail:id/list_my_mail_box", so the failure
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
