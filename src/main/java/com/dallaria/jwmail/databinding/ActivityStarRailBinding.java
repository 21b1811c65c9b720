/*
 * Binds the activity_star_rail layout's list and toolbar to typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up listStarRail and toolbar by ID, in
 * that order, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing ID.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

public final class ActivityStarRailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView listStarRail;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so every instance comes from bind, where both views were already checked non-null.
     */
    private ActivityStarRailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView listStarRail, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.listStarRail = listStarRail;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStarRailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent for layout parameters but never attaches to it; when attachToParent
     * is true the root is added here by hand, so a null parent would then fail.
     */
    @NonNull
    public static ActivityStarRailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_star_rail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStarRailBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Breaking out skips the return and lands on the throw, with id still set to the lookup
        // that failed; if both views are missing, list_star_rail is reported because it is checked
        // first.
        missingId: {
            id = R.id.list_star_rail;
            ListView listStarRail = ViewBindings.findChildViewById(rootView, id);
            if (listStarRail == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException
            // here.
            return new ActivityStarRailBinding((ConstraintLayout) rootView, listStarRail, toolbar);
        }
        // getResourceName converts the numeric ID to its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
