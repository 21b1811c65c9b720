/*
 * Binds the user_info layout, a LinearLayout holding the ImageView avIv and the TextViews textView
 * and textView1, to typed fields. inflate builds the view tree and hands it to bind, which finds
 * each of the three children by id and throws if any is absent, so a returned binding always has
 * all three fields set.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class UserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avIv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  private UserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView avIv,
      @NonNull TextView textView, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.avIv = avIv;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container, and the caller must add
   * getRoot() to the screen.
   */
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run avIv, textView, textView1; when a view is not found, its id stays in id as the
   * block is left early.
   */
  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.av_iv;
      ImageView avIv = ViewBindings.findChildViewById(rootView, id);
      if (avIv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a LinearLayout for this
      // cast.
      return new UserInfoBinding((LinearLayout) rootView, avIv, textView, textView1);
    }
    // Resolves the stored id to its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
