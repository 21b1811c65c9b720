/*
 * Wraps the activity_doc_preview layout: an EditText named contenttext, a save button and a
 * toolbar under a ConstraintLayout root. inflate builds the layout and calls bind. bind looks up
 * the three views in order and throws, naming the first one missing, or else builds the binding
 * with all three set.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityDocPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contenttext;

  @NonNull
  public final Button savePdfButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after all three lookups have succeeded.
   */
  private ActivityDocPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contenttext, @NonNull Button savePdfButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contenttext = contenttext;
    this.savePdfButton = savePdfButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts to
    // ConstraintLayout. Parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_doc_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, with id left on that view's id for the error
    // message.
    missingId: {
      id = R.id.contenttext;
      EditText contenttext = ViewBindings.findChildViewById(rootView, id);
      if (contenttext == null) {
        break missingId;
      }

      id = R.id.save_pdf_button;
      Button savePdfButton = ViewBindings.findChildViewById(rootView, id);
      if (savePdfButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with contenttext, savePdfButton and toolbar all found.
      return new ActivityDocPreviewBinding((ConstraintLayout) rootView, contenttext, savePdfButton,
          toolbar);
    }
    // The failed int id is turned into its package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
