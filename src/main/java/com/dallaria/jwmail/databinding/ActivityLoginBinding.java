/*
 * Binds the login screen's layout to typed fields. inflate builds the tree from
 * R.layout.activity_login, bind resolves twenty-two children by id in a fixed order, and the
 * private constructor stores them beside the root that getRoot returns. The children are nine
 * FrameLayout containers, ten RadioButtons, one RadioGroup, a Button and a Toolbar. A binding is
 * produced only when every lookup succeeds; otherwise bind throws a NullPointerException naming
 * the first id it could not find.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nine FrameLayout containers. This set differs from the inbox and language bindings' sets, so
   * code shared between screens cannot assume the same container fields exist on each binding.
   */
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

  /**
   * Each of the ten RadioButtons is bound as its own field. A RadioButton is found by id wherever
   * it sits below the root, so its field does not depend on whether it is nested inside the
   * RadioGroup loginAudio.
   */
  @NonNull
  public final RadioButton loginAlipay;

  @NonNull
  public final RadioGroup loginAudio;

  /**
   * Uses the same id, login_button, as the inbox layout's button; each binding searches only its
   * own tree, so the two fields hold different views.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final RadioButton loginGoogle;

  @NonNull
  public final RadioButton loginHonor;

  @NonNull
  public final RadioButton loginHuawei;

  @NonNull
  public final RadioButton loginKuaishou;

  @NonNull
  public final RadioButton loginQq;

  @NonNull
  public final RadioButton loginTiktok;

  @NonNull
  public final RadioButton loginTourist;

  @NonNull
  public final RadioButton loginWeibo;

  @NonNull
  public final RadioButton loginWeixin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus twenty-two views in the order bind found them. The arguments are
   * positional and many share a type, so swapping two RadioButton arguments would still compile
   * but would cross the fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
      @NonNull FrameLayout bannerContainerOppo, @NonNull FrameLayout bannerContainerQq,
      @NonNull FrameLayout bannerContainerVivo, @NonNull FrameLayout bannerContainerXiaomi,
      @NonNull FrameLayout expressContainerBaidu, @NonNull FrameLayout expressContainerHonor,
      @NonNull FrameLayout expressContainerQq, @NonNull RadioButton loginAlipay,
      @NonNull RadioGroup loginAudio, @NonNull Button loginButton, @NonNull RadioButton loginGoogle,
      @NonNull RadioButton loginHonor, @NonNull RadioButton loginHuawei,
      @NonNull RadioButton loginKuaishou, @NonNull RadioButton loginQq,
      @NonNull RadioButton loginTiktok, @NonNull RadioButton loginTourist,
      @NonNull RadioButton loginWeibo, @NonNull RadioButton loginWeixin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerContainerHonor = bannerContainerHonor;
    this.bannerContainerOppo = bannerContainerOppo;
    this.bannerContainerQq = bannerContainerQq;
    this.bannerContainerVivo = bannerContainerVivo;
    this.bannerContainerXiaomi = bannerContainerXiaomi;
    this.expressContainerBaidu = expressContainerBaidu;
    this.expressContainerHonor = expressContainerHonor;
    this.expressContainerQq = expressContainerQq;
    this.loginAlipay = loginAlipay;
    this.loginAudio = loginAudio;
    this.loginButton = loginButton;
    this.loginGoogle = loginGoogle;
    this.loginHonor = loginHonor;
    this.loginHuawei = loginHuawei;
    this.loginKuaishou = loginKuaishou;
    this.loginQq = loginQq;
    this.loginTiktok = loginTiktok;
    this.loginTourist = loginTourist;
    this.loginWeibo = loginWeibo;
    this.loginWeixin = loginWeixin;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that was passed to bind, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the login layout's own root, which bind
    // requires; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attachment happens here instead, so attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is the containers, then the login_ ids, then the toolbar. For example, if
    // login_weibo is the only missing id, the nineteen lookups before it succeed, the block exits
    // with id set to R.id.login_weibo, and login_weixin and toolbar are never searched.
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

      id = R.id.login_alipay;
      RadioButton loginAlipay = ViewBindings.findChildViewById(rootView, id);
      if (loginAlipay == null) {
        break missingId;
      }

      id = R.id.login_audio;
      // Typed as RadioGroup; a view of another type under login_audio makes this assignment throw
      // ClassCastException instead of reaching the missing-view message.
      RadioGroup loginAudio = ViewBindings.findChildViewById(rootView, id);
      if (loginAudio == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_google;
      RadioButton loginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogle == null) {
        break missingId;
      }

      id = R.id.login_honor;
      RadioButton loginHonor = ViewBindings.findChildViewById(rootView, id);
      if (loginHonor == null) {
        break missingId;
      }

      id = R.id.login_huawei;
      RadioButton loginHuawei = ViewBindings.findChildViewById(rootView, id);
      if (loginHuawei == null) {
        break missingId;
      }

      id = R.id.login_kuaishou;
      RadioButton loginKuaishou = ViewBindings.findChildViewById(rootView, id);
      if (loginKuaishou == null) {
        break missingId;
      }

      id = R.id.login_qq;
      RadioButton loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_tiktok;
      RadioButton loginTiktok = ViewBindings.findChildViewById(rootView, id);
      if (loginTiktok == null) {
        break missingId;
      }

      id = R.id.login_tourist;
      RadioButton loginTourist = ViewBindings.findChildViewById(rootView, id);
      if (loginTourist == null) {
        break missingId;
      }

      id = R.id.login_weibo;
      RadioButton loginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (loginWeibo == null) {
        break missingId;
      }

      id = R.id.login_weixin;
      RadioButton loginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, bannerContainer,
          bannerContainerHonor, bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
          bannerContainerXiaomi, expressContainerBaidu, expressContainerHonor, expressContainerQq,
          loginAlipay, loginAudio, loginButton, loginGoogle, loginHonor, loginHuawei, loginKuaishou,
          loginQq, loginTiktok, loginTourist, loginWeibo, loginWeixin, toolbar);
    }
    // Builds the exception text from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
