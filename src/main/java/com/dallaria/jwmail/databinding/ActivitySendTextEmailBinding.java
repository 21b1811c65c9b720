/*
 * Binds the activity_send_text_email layout to typed fields: a toolbar, a text input with its
 * label, two buttons and seven ad banner views, one of them an HMS ads BannerView. Callers either
 * inflate the layout, which then calls bind, or call bind on a view that is already inflated. bind
 * looks up each child by ID in a fixed order and builds the binding only when every one is found.
 * Every public field is therefore non-null once an instance exists.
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

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivitySendTextEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six FrameLayout banner containers is required, and bind throws if any one of them
   * is absent from the layout.
   */
  @NonNull
  public final FrameLayout bannerContainer;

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
   * The field is typed as the HMS ads BannerView, so the element with this ID must be that class
   * or the result of findChildViewById fails its cast.
   */
  @NonNull
  public final BannerView hwBannerView;

  @NonNull
  public final Button receiveTestMailButton;

  @NonNull
  public final Button sendTestMailButton;

  @NonNull
  public final EditText testemailtext;

  @NonNull
  public final TextView testemailview;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySendTextEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerKuaishou,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull BannerView hwBannerView, @NonNull Button receiveTestMailButton,
      @NonNull Button sendTestMailButton, @NonNull EditText testemailtext,
      @NonNull TextView testemailview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerKuaishou = bannerContainerKuaishou;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.hwBannerView = hwBannerView;
    this.receiveTestMailButton = receiveTestMailButton;
    this.sendTestMailButton = sendTestMailButton;
    this.testemailtext = testemailtext;
    this.testemailview = testemailview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendTextEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendTextEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, because
    // attachToRoot is false. Attaching happens below when attachToParent is true, and that needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_text_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendTextEmailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, if only toolbar is missing, every earlier
    // lookup succeeds, id ends as R.id.toolbar and the message names that entry.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // in the sequence is reported.
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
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

      id = R.id.hw_banner_view;
      BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
      if (hwBannerView == null) {
        break missingId;
      }

      id = R.id.receive_test_mail_button;
      Button receiveTestMailButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveTestMailButton == null) {
        break missingId;
      }

      id = R.id.send_test_mail_button;
      Button sendTestMailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendTestMailButton == null) {
        break missingId;
      }

      id = R.id.testemailtext;
      EditText testemailtext = ViewBindings.findChildViewById(rootView, id);
      if (testemailtext == null) {
        break missingId;
      }

      id = R.id.testemailview;
      TextView testemailview = ViewBindings.findChildViewById(rootView, id);
      if (testemailview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups return non-null, and the root cast throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new ActivitySendTextEmailBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, hwBannerView, receiveTestMailButton, sendTestMailButton,
          testemailtext, testemailview, toolbar);
    }
    // getResourceName returns the full package:type/entry form of the ID, so the exception text
    // shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
