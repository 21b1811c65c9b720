/*
 * Binds the activity_rok layout's list and toolbar to typed fields. inflate creates the view tree
 * and passes its root to bind, which finds listRok and then toolbar by ID and only then builds the
 * binding. If either view is absent, bind throws a NullPointerException naming the missing ID, so
 * any binding it returns holds both views.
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

public final class ActivityRokBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView listRok;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so only bind creates instances, after both views have been found.
     */
    private ActivityRokBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listRok,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.listRok = listRok;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater only so the root's layout parameters fit it; attaching happens
     * by hand below, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActivityRokBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_rok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRokBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // A failed lookup breaks out of this block to the throw below; id still holds the ID just
        // tried, and that is the one the message names.
        missingId: {
            id = R.id.list_rok;
            ListView listRok = ViewBindings.findChildViewById(rootView, id);
            if (listRok == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityRokBinding((ConstraintLayout) rootView, listRok, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
