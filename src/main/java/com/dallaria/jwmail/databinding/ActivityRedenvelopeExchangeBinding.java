/*
 * Binds the views of the activity_redenvelope_exchange layout to typed fields so callers can reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and hands
 * the new root to bind. bind looks up each required child by ID and passes them to the private
 * constructor only once every one is found. A missing child ends in a NullPointerException rather
 * than a partly filled binding. Every field is final and set once, so a view added to the layout
 * needs a field, a constructor parameter and a lookup in bind together.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivityRedenvelopeExchangeBinding implements ViewBinding {
    /**
     * The layout's outermost view; it stays private and is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view below matches one required ID, and none can be null because bind returns no
     * instance unless every lookup succeeds.
     */
    @NonNull
    public final Button alipayBindingButton;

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

    @NonNull
    public final Button exchangeButton;

    /**
     * Its type comes from the imported com.huawei.hms.ads.banner package rather than the platform
     * widgets, so this class only locates it and does not configure it.
     */
    @NonNull
    public final BannerView hwBannerView;

    @NonNull
    public final RadioButton recharege100;

    @NonNull
    public final RadioButton recharege1000;

    @NonNull
    public final RadioButton recharege2000;

    @NonNull
    public final RadioButton recharege30;

    @NonNull
    public final RadioButton recharege300;

    @NonNull
    public final RadioButton recharege50;

    @NonNull
    public final RadioButton recharege500;

    @NonNull
    public final RadioGroup rechargeAudio;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to build an instance, which keeps every field non-null;
     * parameters must stay in the order bind passes its arguments, since several share the
     * FrameLayout or RadioButton type and a swap would still compile but bind the wrong view.
     */
    private ActivityRedenvelopeExchangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button alipayBindingButton, @NonNull FrameLayout bannerContainer,
            @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
            @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
            @NonNull FrameLayout bannerContainerXiaomi, @NonNull Button exchangeButton,
            @NonNull BannerView hwBannerView, @NonNull RadioButton recharege100,
            @NonNull RadioButton recharege1000, @NonNull RadioButton recharege2000,
            @NonNull RadioButton recharege30, @NonNull RadioButton recharege300,
            @NonNull RadioButton recharege50, @NonNull RadioButton recharege500,
            @NonNull RadioGroup rechargeAudio, @NonNull TextView textView2, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.alipayBindingButton = alipayBindingButton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerKuaishou = bannerContainerKuaishou;
        this.bannerContainerOppo = bannerContainerOppo;
        this.bannerContainerQq = bannerContainerQq;
        this.bannerContainerVivo = bannerContainerVivo;
        this.bannerContainerXiaomi = bannerContainerXiaomi;
        this.exchangeButton = exchangeButton;
        this.hwBannerView = hwBannerView;
        this.recharege100 = recharege100;
        this.recharege1000 = recharege1000;
        this.recharege2000 = recharege2000;
        this.recharege30 = recharege30;
        this.recharege300 = recharege300;
        this.recharege50 = recharege50;
        this.recharege500 = recharege500;
        this.rechargeAudio = rechargeAudio;
        this.textView2 = textView2;
        this.toolbar = toolbar;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given and nothing is attached, so the returned root is detached and the caller
     * must place getRoot() into a view hierarchy itself.
     */
    @NonNull
    public static ActivityRedenvelopeExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent but always false for attaching, so the root's layout parameters
     * can be generated for that parent without adding it; the add happens below only on request.
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityRedenvelopeExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_redenvelope_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedenvelopeExchangeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The labeled block replaces a chain of early exits: each failed lookup breaks to just
        // past the block, skipping the return and reaching the throw, while the success path
        // returns from inside it.
        missingId: {
            id = R.id.alipay_binding_button;
            // findChildViewById searches the descendants of rootView, not rootView itself, and its
            // result type is inferred from this variable; a view of the wrong class under this ID
            // would therefore fail with a ClassCastException rather than the missing-view message.
            Button alipayBindingButton = ViewBindings.findChildViewById(rootView, id);
            if (alipayBindingButton == null) {
                break missingId;
            }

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

            id = R.id.exchange_button;
            Button exchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (exchangeButton == null) {
                break missingId;
            }

            id = R.id.hw_banner_view;
            BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
            if (hwBannerView == null) {
                break missingId;
            }

            // Checks run in the order written, so when several views are missing only the first
            // one reached is reported: with recharege_1000 and recharege_30 both absent, the
            // message names recharege_1000 because its lookup comes first.
            id = R.id.recharege_100;
            RadioButton recharege100 = ViewBindings.findChildViewById(rootView, id);
            if (recharege100 == null) {
                break missingId;
            }

            id = R.id.recharege_1000;
            RadioButton recharege1000 = ViewBindings.findChildViewById(rootView, id);
            if (recharege1000 == null) {
                break missingId;
            }

            id = R.id.recharege_2000;
            RadioButton recharege2000 = ViewBindings.findChildViewById(rootView, id);
            if (recharege2000 == null) {
                break missingId;
            }

            id = R.id.recharege_30;
            RadioButton recharege30 = ViewBindings.findChildViewById(rootView, id);
            if (recharege30 == null) {
                break missingId;
            }

            id = R.id.recharege_300;
            RadioButton recharege300 = ViewBindings.findChildViewById(rootView, id);
            if (recharege300 == null) {
                break missingId;
            }

            id = R.id.recharege_50;
            RadioButton recharege50 = ViewBindings.findChildViewById(rootView, id);
            if (recharege50 == null) {
                break missingId;
            }

            id = R.id.recharege_500;
            RadioButton recharege500 = ViewBindings.findChildViewById(rootView, id);
            if (recharege500 == null) {
                break missingId;
            }

            id = R.id.recharge_audio;
            RadioGroup rechargeAudio = ViewBindings.findChildViewById(rootView, id);
            if (rechargeAudio == null) {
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

            // rootView must really be a ConstraintLayout; any other root fails here with a
            // ClassCastException even after all children were found.
            return new ActivityRedenvelopeExchangeBinding((ConstraintLayout) rootView,
                    alipayBindingButton, bannerContainer, bannerContainerKuaishou,
                    bannerContainerOppo, bannerContainerQq, bannerContainerVivo,
                    bannerContainerXiaomi, exchangeButton, hwBannerView, recharege100, recharege1000,
                    recharege2000, recharege30, recharege300, recharege50, recharege500, rechargeAudio,
                    textView2, toolbar);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned in this case, so a caller never holds an instance with a null
        // view field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
