/*
 * Gives typed references to the views of the activity_account_security layout: a button, a
 * TextView, a toolbar and nine FrameLayout containers under a ConstraintLayout root. inflate
 * builds the layout, optionally attaches it and hands it to bind, which can also be called on a
 * root inflated elsewhere. bind alone calls the private constructor, and only after every lookup
 * passes, so each public field of an instance is non-null.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout before storing it
   * here, and getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accountbutton;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerHonor;

  @NonNull
  public final FrameLayout bannerContainerOppo;

  @NonNull
  public final FrameLayout bannerContainerQq;

  @NonNull
  public final FrameLayout bannerContainerVivo;

  @NonNull
  public final FrameLayout bannerContainerXiaomi;

  @NonNull
  public final FrameLayout expressContainerBaidu;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final FrameLayout expressContainerQq;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind, after its null checks, is the only way to construct a binding; the
   * arguments are stored as given with no further checks.
   */
  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button accountbutton, @NonNull FrameLayout bannerContainer,
      @NonNull FrameLayout bannerContainerHonor, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull FrameLayout expressContainerBaidu,
      @NonNull FrameLayout expressContainerHonor, @NonNull FrameLayout expressContainerQq,
      @NonNull TextView textView2, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountbutton = accountbutton;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.expressContainerQq = expressContainerQq;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it derive layout params
    // for the root from that parent's type.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes with root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the failed
    // view: with accountbutton found and banner_container absent, id ends as R.id.banner_container
    // and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.accountbutton;
      // findChildViewById returns null when no view beneath rootView has the ID; its generic
      // result is cast to Button on assignment, so a view of another class under this ID throws
      // ClassCastException here instead of reaching the null check.
      Button accountbutton = ViewBindings.findChildViewById(rootView, id);
      if (accountbutton == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_container_honor;
      FrameLayout bannerContainerHonor = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerHonor == null) {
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

      id = R.id.express_container_qq;
      FrameLayout expressContainerQq = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerQq == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the ConstraintLayout cast is done last, so a
      // root of another type fails here rather than earlier.
      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, accountbutton,
          bannerContainer, bannerContainerHonor, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, expressContainerBaidu, expressContainerHonor,
          expressContainerQq, textView2, toolbar);
    }
    // getResourceName turns the int ID into its full package:type/entry name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
