/*
 * Binds the open platform screen's layout to typed references for its ListView and Toolbar. Both
 * inflate overloads inflate the layout and delegate to bind, which looks up the list and then the
 * toolbar under the root. If either is absent, bind throws with that view's resource name, so a
 * binding exists only when all of its views do.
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
public final class ActivityOpenPlatformBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView listOpenPlatform;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private constructor; bind is its only caller and guarantees both views are non-null.
     */
    private ActivityOpenPlatformBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListView listOpenPlatform, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.listOpenPlatform = listOpenPlatform;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOpenPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after an unattached inflate, so the method returns the
     * inflated root, not the parent; a true flag needs a non-null parent.
     */
    @NonNull
    public static ActivityOpenPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_open_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if the list is present but the toolbar is not, the second lookup returns null, id
     * is left as R.id.toolbar, and the code after the block reports it.
     */
    @NonNull
    public static ActivityOpenPlatformBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.list_open_platform;
            ListView listOpenPlatform = ViewBindings.findChildViewById(rootView, id);
            if (listOpenPlatform == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException when the layout root
            // has another type.
            return new ActivityOpenPlatformBinding((ConstraintLayout) rootView, listOpenPlatform,
                    toolbar);
        }
        // Only the failure path resolves a resource name, so a successful bind does no string
        // work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
