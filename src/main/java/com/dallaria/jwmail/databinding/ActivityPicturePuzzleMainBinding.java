/*
 * Binds the picture puzzle start screen's layout to twelve typed view references: eight
 * FrameLayout containers, a BannerView, an ImageView, a RelativeLayout and a Toolbar. Both inflate
 * overloads inflate the layout and pass the root to bind, which searches under it for each child
 * in a fixed order. bind returns a binding only when all twelve are found; otherwise it throws an
 * exception naming the first one it could not find. Because the constructor is private, every
 * instance has all twelve fields non-null.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

@SuppressWarnings("ALL")
public final class ActivityPicturePuzzleMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of eight required FrameLayout containers; none is optional, so each must exist in the
     * layout or bind throws.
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
    public final FrameLayout expressContainerHonor;

    /**
     * Looked up right after the eight containers and before the image, the relative layout and the
     * toolbar.
     */
    @NonNull
    public final BannerView hwBannerView;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as RelativeLayout, so a view with id layout of another class fails with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The argument order mirrors both the field order and the lookup order in bind, its only
     * caller.
     */
    private ActivityPicturePuzzleMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
            @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
            @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
            @NonNull FrameLayout bannerContainerXiaomi,
            @NonNull FrameLayout expressContainerHonor, @NonNull BannerView hwBannerView,
            @NonNull ImageView imageView, @NonNull RelativeLayout layout,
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
        this.hwBannerView = hwBannerView;
        this.imageView = imageView;
        this.layout = layout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root bind received, already cast to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicturePuzzleMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added with addView, so the return value is the
     * inflated root rather than the parent; attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ActivityPicturePuzzleMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_picture_puzzle_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve lookups run in order, and the first null breaks out of the block. Example: if only
     * the RelativeLayout is missing, ten lookups succeed, id ends as R.id.layout, and the Toolbar
     * is never searched for.
     */
    @NonNull
    public static ActivityPicturePuzzleMainBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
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

            id = R.id.hw_banner_view;
            BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
            if (hwBannerView == null) {
                break missingId;
            }

            // The image and the relative layout come after the banner view in the lookup order, so
            // a layout missing the banner view reports that first.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all twelve views were found; the cast fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityPicturePuzzleMainBinding((ConstraintLayout) rootView, bannerContainer,
                    bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo,
                    bannerContainerQq, bannerContainerVivo, bannerContainerXiaomi,
                    expressContainerHonor, hwBannerView, imageView, layout, toolbar);
        }
        // Runs only after a break, and converts the failing id into a resource name of the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
