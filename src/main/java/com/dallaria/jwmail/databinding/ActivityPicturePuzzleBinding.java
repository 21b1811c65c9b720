/*
 * Binds the picture puzzle screen's layout to eleven typed view references: eight FrameLayout
 * containers, a GridView, a BannerView and a Toolbar. inflate inflates the layout, optionally
 * attaches it, and hands the root to bind. bind looks up the eleven children in a fixed order and
 * builds the binding only when all are present; otherwise it throws with the resource name of the
 * first absent one. The constructor is private, so bind is the only way to get an instance, and
 * every public field is set once and is never null.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.hms.ads.banner.BannerView;
import com.dallaria.jwmail.R;

@SuppressWarnings("ALL")
public final class ActivityPicturePuzzleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of eight FrameLayout containers. All eight are required, so a layout that lacks any
     * one of them makes bind throw rather than return a partial binding.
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
     * The grid is checked after all eight containers, so a layout missing both the grid and a
     * container reports the container.
     */
    @NonNull
    public final GridView gridPicturePuzzle;

    /**
     * findChildViewById is generic, so the field's declared type decides the result type; a view
     * with this id but of another class would fail at the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final BannerView hwBannerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the same order as the fields and as the lookups in bind, which is the
     * constructor's only caller.
     */
    private ActivityPicturePuzzleBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull FrameLayout bannerContainerHonor,
            @NonNull FrameLayout bannerContainerKuaishou, @NonNull FrameLayout bannerContainerOppo,
            @NonNull FrameLayout bannerContainerQq, @NonNull FrameLayout bannerContainerVivo,
            @NonNull FrameLayout bannerContainerXiaomi,
            @NonNull FrameLayout expressContainerHonor, @NonNull GridView gridPicturePuzzle,
            @NonNull BannerView hwBannerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.bannerContainerHonor = bannerContainerHonor;
        this.bannerContainerKuaishou = bannerContainerKuaishou;
        this.bannerContainerOppo = bannerContainerOppo;
        this.bannerContainerQq = bannerContainerQq;
        this.bannerContainerVivo = bannerContainerVivo;
        this.bannerContainerXiaomi = bannerContainerXiaomi;
        this.expressContainerHonor = expressContainerHonor;
        this.gridPicturePuzzle = gridPicturePuzzle;
        this.hwBannerView = hwBannerView;
        this.toolbar = toolbar;
    }

    /**
     * Exposes the root as a ConstraintLayout; bind's cast guarantees that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicturePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then calls addView, so the method returns the layout's own root
     * rather than the parent; attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ActivityPicturePuzzleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_picture_puzzle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eleven lookups run in sequence, and a missing view stops the search, so only the first gap
     * is reported. Example: with every container present but grid_picture_puzzle absent, id is
     * left as R.id.grid_picture_puzzle and the BannerView and Toolbar lookups never run.
     */
    @NonNull
    public static ActivityPicturePuzzleBinding bind(@NonNull View rootView) {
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

            id = R.id.grid_picture_puzzle;
            GridView gridPicturePuzzle = ViewBindings.findChildViewById(rootView, id);
            if (gridPicturePuzzle == null) {
                break missingId;
            }

            // Like the other views, the BannerView is required; a layout variant that drops it
            // makes every bind throw at this step.
            id = R.id.hw_banner_view;
            BannerView hwBannerView = ViewBindings.findChildViewById(rootView, id);
            if (hwBannerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityPicturePuzzleBinding((ConstraintLayout) rootView, bannerContainer,
                    bannerContainerHonor, bannerContainerKuaishou, bannerContainerOppo,
                    bannerContainerQq, bannerContainerVivo, bannerContainerXiaomi,
                    expressContainerHonor, gridPicturePuzzle, hwBannerView, toolbar);
        }
        // id still holds the id that failed, and its full resource name, of the form
        // package:id/entry, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
