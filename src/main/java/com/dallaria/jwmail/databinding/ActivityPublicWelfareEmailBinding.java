/*
 * Binds the activity_public_welfare_email layout by finding eleven required views by id: eight
 * FrameLayout containers, a ListView, a SearchView and a Toolbar. Each inflate overload inflates
 * the layout without attaching it, optionally adds it to the parent, and then hands it to bind.
 * bind looks up each view in a fixed order and gives up on the first one that is absent. It
 * reports that id by its resource name. Only a fully resolved set of views reaches the private
 * constructor, so each public field is non-null for the life of the object.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityPublicWelfareEmailBinding implements ViewBinding {
  /**
   * This is the root that bind received, kept with its ConstraintLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout bannerContainerHonor;

  /**
   * This container is the one this binding has that the public email binding lacks. Like every
   * other field, it is required.
   */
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

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final ListView listPublicWelfareEmail;

  /**
   * The field is typed with the appcompat SearchView, so the layout must declare that class.
   * findChildViewById returns a generic type, and the assignment casts the view, which fails with
   * ClassCastException on any other SearchView class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor only stores the values. All checking is done by bind before it is called.
   */
  private ActivityPublicWelfareEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull FrameLayout expressContainerHonor,
      @NonNull ListView listPublicWelfareEmail, @NonNull SearchView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.expressContainerHonor = expressContainerHonor;
    this.listPublicWelfareEmail = listPublicWelfareEmail;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicWelfareEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so no parent is touched and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicWelfareEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent. parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_public_welfare_email, parent, false);
    // When this is true, parent is dereferenced, so it must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicWelfareEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in declaration order. If searchView and toolbar were both missing, searchView
    // is checked first, so its id is the one left in id when the block breaks.
    missingId: {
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

      id = R.id.express_container_honor;
      FrameLayout expressContainerHonor = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerHonor == null) {
        break missingId;
      }

      id = R.id.list_public_welfare_email;
      ListView listPublicWelfareEmail = ViewBindings.findChildViewById(rootView, id);
      if (listPublicWelfareEmail == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camel case in the layout, so it is matched
      // exactly as searchView.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point. The cast requires the root passed to bind
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityPublicWelfareEmailBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, expressContainerHonor, listPublicWelfareEmail,
          searchView, toolbar);
    }
    // Converts the id to "package:type/name", for example "com.dallaria.jwmail:id/searchView", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message ends with the resource name of the first
    // id that failed, so a layout edit that drops a required view shows up here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
