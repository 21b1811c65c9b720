/*
 * Binds the activity_temporary_email layout to a holder whose final fields reference its root
 * ConstraintLayout and eighteen required children: eight FrameLayout containers, three EditText
 * and three TextView views, two Buttons, a BottomNavigationView and a Toolbar. Callers get an
 * instance from either inflate overload, or from bind on a tree inflated elsewhere. Every path
 * runs through bind, which searches for each child once and stops at the first one that is absent.
 * After that the fields never change, so code holding the binding reads views directly and never
 * repeats the lookup.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dallaria.jwmail.R;

public final class ActivityTemporaryEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its ConstraintLayout type is enforced by the
   * cast in bind, which throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of seven FrameLayout fields whose ids begin with banner_container. bind refuses the
   * layout unless all seven are present, so none of them is null once an instance exists.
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

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final EditText emailtext;

  @NonNull
  public final TextView emailview;

  @NonNull
  public final FrameLayout expressContainerHonor;

  @NonNull
  public final EditText extimetext;

  @NonNull
  public final TextView extimeview;

  @NonNull
  public final Button readbutton;

  @NonNull
  public final Button tempbutton;

  @NonNull
  public final EditText timetext;

  @NonNull
  public final TextView timeview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null before calling this.
   */
  private ActivityTemporaryEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
      @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
      @NonNull FrameLayout bannerContainerXiaomi, @NonNull BottomNavigationView bottomNavigation,
      @NonNull EditText emailtext, @NonNull TextView emailview,
      @NonNull FrameLayout expressContainerHonor, @NonNull EditText extimetext,
      @NonNull TextView extimeview, @NonNull Button readbutton, @NonNull Button tempbutton,
      @NonNull EditText timetext, @NonNull TextView timeview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.bottomNavigation = bottomNavigation;
    this.emailtext = emailtext;
    this.emailview = emailview;
    this.expressContainerHonor = expressContainerHonor;
    this.extimetext = extimetext;
    this.extimeview = extimeview;
    this.readbutton = readbutton;
    this.tempbutton = tempbutton;
    this.timetext = timetext;
    this.timeview = timeview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemporaryEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemporaryEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it; the attach happens explicitly below. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_temporary_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemporaryEmailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in declaration order. When several views are missing, the exception names the
      // earliest one, so banner_container is reported before any later id.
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

      // findChildViewById searches below rootView and returns null when nothing matches. That null
      // is the only thing that sends control out of the labelled block.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.emailtext;
      EditText emailtext = ViewBindings.findChildViewById(rootView, id);
      if (emailtext == null) {
        break missingId;
      }

      id = R.id.emailview;
      TextView emailview = ViewBindings.findChildViewById(rootView, id);
      if (emailview == null) {
        break missingId;
      }

      id = R.id.express_container_honor;
      FrameLayout expressContainerHonor = ViewBindings.findChildViewById(rootView, id);
      if (expressContainerHonor == null) {
        break missingId;
      }

      id = R.id.extimetext;
      EditText extimetext = ViewBindings.findChildViewById(rootView, id);
      if (extimetext == null) {
        break missingId;
      }

      id = R.id.extimeview;
      TextView extimeview = ViewBindings.findChildViewById(rootView, id);
      if (extimeview == null) {
        break missingId;
      }

      id = R.id.readbutton;
      Button readbutton = ViewBindings.findChildViewById(rootView, id);
      if (readbutton == null) {
        break missingId;
      }

      id = R.id.tempbutton;
      Button tempbutton = ViewBindings.findChildViewById(rootView, id);
      if (tempbutton == null) {
        break missingId;
      }

      id = R.id.timetext;
      EditText timetext = ViewBindings.findChildViewById(rootView, id);
      if (timetext == null) {
        break missingId;
      }

      id = R.id.timeview;
      TextView timeview = ViewBindings.findChildViewById(rootView, id);
      if (timeview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are positional, and several share the FrameLayout, EditText or TextView type.
      // Swapping two of the same type would still compile but would bind the wrong views.
      return new ActivityTemporaryEmailBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
          bannerContainerVivo, bannerContainerXiaomi, bottomNavigation, emailtext, emailview,
          expressContainerHonor, extimetext, extimeview, readbutton, tempbutton, timetext, timeview,
          toolbar);
    }
    // id still holds the id whose lookup failed. For example, if everything through timetext was
    // found but timeview was not, the message names the timeview resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
