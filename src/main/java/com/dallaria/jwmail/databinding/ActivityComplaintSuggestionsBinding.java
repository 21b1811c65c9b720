/*
 * Wraps the activity_complaint_suggestions layout so callers get typed references to its children
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up all sixteen required children by id and passes them, with the root, to
 * the private constructor only when every one is found. A binding therefore never holds a null
 * child, and a layout lacking any required id makes bind throw instead of returning.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityComplaintSuggestionsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so any other root type fails with a ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven FrameLayout banner containers. Like every field here it is final, set once by
   * the constructor, and never null after a successful bind.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerHonor;

  @NonNull
  public final FrameLayout bannerContainerKuaishou;

  @NonNull
  public final FrameLayout bannerContainerOppo;

  @NonNull
  public final FrameLayout bannerContainerQq;

  @NonNull
  public final FrameLayout bannerContainerVivo;

  @NonNull
  public final FrameLayout bannerContainerXiaomi;

  /**
   * The only button in this layout. bind requires it along with the multi-line EditText and the
   * TextView.
   */
  @NonNull
  public final Button complaintbutton;

  @NonNull
  public final EditText editTextTextMultiLine;

  /**
   * First of five FrameLayout express containers, all required by bind in the same way as the
   * banner containers.
   */
  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerKuaishou;

  @NonNull
  public final FrameLayout expressContainerQq;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument list bind builds, because many parameters share
   * the FrameLayout type and a swap would still compile.
   */
  private ActivityComplaintSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull Button complaintbutton,
      @NonNull EditText editTextTextMultiLine, @NonNull FrameLayout expressContainer,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerKuaishou, @NonNull FrameLayout expressContainerQq,
      @NonNull TextView textView3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.complaintbutton = complaintbutton;
    this.editTextTextMultiLine = editTextTextMultiLine;
    this.expressContainer = expressContainer;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.expressContainerKuaishou = expressContainerKuaishou;
    this.expressContainerQq = expressContainerQq;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityComplaintSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so a given parent still supplies layout params
    // during inflation even when the caller does not want attachment.
    View root = inflater.inflate(R.layout.activity_complaint_suggestions, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // This is the same bind that callers use on an already inflated view, so both routes apply the
    // same required-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintSuggestionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is ever
    // reported. For example, if both textView3 and toolbar are absent, the message names textView3
    // and toolbar is never searched.
    missingId: {
      id = R.id.banner_container;
      // findChildViewById searches the views under rootView rather than rootView itself, and
      // returns null when nothing carries the id.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_honor;
      FrameLayout bannerContainerHonor = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerHonor == null) {
        break missingId;
      }

      id = R.id.banner_container_kuaishou;
      FrameLayout bannerContainerKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerKuaishou == null) {
        break missingId;
      }

      id = R.id.banner_container_oppo;
      FrameLayout bannerContainerOppo = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerOppo == null) {
        break missingId;
      }

      id = R.id.banner_container_qq;
      FrameLayout bannerContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerQq == null) {
        break missingId;
      }

      id = R.id.banner_container_vivo;
      FrameLayout bannerContainerVivo = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerVivo == null) {
        break missingId;
      }

      id = R.id.banner_container_xiaomi;
      FrameLayout bannerContainerXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerXiaomi == null) {
        break missingId;
      }

      id = R.id.complaintbutton;
      Button complaintbutton = ViewBindings.findChildViewById(rootView, id);
      if (complaintbutton == null) {
        break missingId;
      }

      id = R.id.editTextTextMultiLine;
      EditText editTextTextMultiLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextMultiLine == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.express_container_baidu;
      FrameLayout expressContainerBaidu = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerBaidu == null) {
        break missingId;
      }

      id = R.id.express_container_honor;
      FrameLayout expressContainerHonor = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerHonor == null) {
        break missingId;
      }

      id = R.id.express_container_kuaishou;
      FrameLayout expressContainerKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerKuaishou == null) {
        break missingId;
      }

      id = R.id.express_container_qq;
      FrameLayout expressContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerQq == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityComplaintSuggestionsBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, complaintbutton, editTextTextMultiLine,
          expressContainer, expressContainerBaidu, expressContainerHonor, expressContainerKuaishou,
          expressContainerQq, textView3, toolbar);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that integer into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, so the failing view can be identified without
    // mapping the integer id back by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
