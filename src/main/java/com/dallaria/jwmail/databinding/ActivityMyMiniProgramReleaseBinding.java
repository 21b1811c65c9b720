/*
 * Binds the release list screen's layout to typed references for its ListView and Toolbar. inflate
 * turns the layout resource into a view tree, optionally adds it to a parent, and passes the root
 * to bind. bind finds both children under that root and builds the binding only when both exist;
 * otherwise it throws, naming the first one absent.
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

@SuppressWarnings("ALL")
public final class ActivityMyMiniProgramReleaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView listMyMiniProgramRelease;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, after confirming both children exist, so the public fields are never
     * null once an instance is handed out.
     */
    private ActivityMyMiniProgramReleaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView listMyMiniProgramRelease, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.listMyMiniProgramRelease = listMyMiniProgramRelease;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same ConstraintLayout passed to bind; activities typically hand it to
     * setContentView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMiniProgramReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, then added by hand, so the result is always the layout's
     * own root; attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ActivityMyMiniProgramReleaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_mini_program_release, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The list is looked up before the toolbar, so a layout lacking both reports the list's id.
     */
    @NonNull
    public static ActivityMyMiniProgramReleaseBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.list_my_mini_program_release;
            ListView listMyMiniProgramRelease = ViewBindings.findChildViewById(rootView, id);
            if (listMyMiniProgramRelease == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout fails here with ClassCastException,
            // even when both children were found.
            return new ActivityMyMiniProgramReleaseBinding((ConstraintLayout) rootView,
                    listMyMiniProgramRelease, toolbar);
        }
        // Turns the int id into its full resource name so the exception says which view is missing
        // rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
