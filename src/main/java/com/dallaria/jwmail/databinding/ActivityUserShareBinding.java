/*
 * Binds the activity_user_share layout's containers, grids, list, tabs and toolbar to typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * all fourteen required children by ID in a fixed order and hands them to the private constructor.
 * If any child is missing, it throws a NullPointerException naming that ID instead of returning a
 * binding. Views are only located here: nothing is filled, configured or given an adapter, which
 * is left to whoever holds the binding.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

public final class ActivityUserShareBinding implements ViewBinding {
    /**
     * Private; the root is exposed only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This class adds nothing to the FrameLayout containers that follow; anything placed in them
     * is added by the binding's owner.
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
     * This class sets no adapter on either GridView or on listUserShareAudio.
     */
    @NonNull
    public final GridView gridUserShareImage;

    @NonNull
    public final GridView gridUserShareVideo;

    @NonNull
    public final BannerView hwBannerView;

    @NonNull
    public final ListView listUserShareAudio;

    /**
     * Comes from the Material Components library rather than the platform widgets; no tabs are
     * added here.
     */
    @NonNull
    public final TabLayout tab;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only source of instances; seven parameters share the FrameLayout
     * type, so a reordering would still compile yet bind the wrong container.
     */
    private ActivityUserShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
            @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
            @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
            @NonNull FrameLayout bannerContainerXiaomi,
            @NonNull FrameLayout expressContainerHonor, @NonNull GridView gridUserShareImage,
            @NonNull GridView gridUserShareVideo, @NonNull BannerView hwBannerView,
            @NonNull ListView listUserShareAudio, @NonNull TabLayout tab, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerContainerHonor = bannerContainerHonor;
        this.bannerContainerKuaishou = bannerContainerKuaishou;
        this.bannerContainerOppo = bannerContainerOppo;
        this.bannerContainerQq = bannerContainerQq;
        this.bannerContainerVivo = bannerContainerVivo;
        this.bannerContainerXiaomi = bannerContainerXiaomi;
        this.expressContainerHonor = expressContainerHonor;
        this.gridUserShareImage = gridUserShareImage;
        this.gridUserShareVideo = gridUserShareVideo;
        this.hwBannerView = hwBannerView;
        this.listUserShareAudio = listUserShareAudio;
        this.tab = tab;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to generate the root's layout parameters; attaching is done by hand
     * below, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityUserShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_user_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserShareBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Any failed lookup breaks past this block to the throw, with id still holding the ID that
        // failed; the success path returns from inside the block.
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

            // Only the first missing view reached is reported: if banner_container_honor and
            // express_container_honor are both absent, the message names banner_container_honor
            // because it is looked up earlier.
            id = R.id.express_container_honor;
            FrameLayout expressContainerHonor = ViewBindings.findChildViewById(rootView, id);
            if (expressContainerHonor == null) {
                break missingId;
            }

            id = R.id.grid_user_share_image;
            GridView gridUserShareImage = ViewBindings.findChildViewById(rootView, id);
            if (gridUserShareImage == null) {
                break missingId;
            }

            id = R.id.grid_user_share_video;
            GridView gridUserShareVideo = ViewBindings.findChildViewById(rootView, id);
            if (gridUserShareVideo == null) {
                break missingId;
            }

            id = R.id.hw_banner_view;
            BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
            if (hwBannerView == null) {
                break missingId;
            }

            id = R.id.list_user_share_audio;
            ListView listUserShareAudio = ViewBindings.findChildViewById(rootView, id);
            if (listUserShareAudio == null) {
                break missingId;
            }

            id = R.id.tab;
            // The result type is inferred from this variable, so a view of another class under
            // this ID throws ClassCastException rather than the missing-view message.
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws after every child was
            // found.
            return new ActivityUserShareBinding((ConstraintLayout) rootView, bannerContainer,
                    bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo, bannerContainerQq,
                    bannerContainerVivo, bannerContainerXiaomi, expressContainerHonor,
                    gridUserShareImage, gridUserShareVideo, hwBannerView, listUserShareAudio, tab,
                    toolbar);
        }
        // getResourceName gives the package:type/entry name of the missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
