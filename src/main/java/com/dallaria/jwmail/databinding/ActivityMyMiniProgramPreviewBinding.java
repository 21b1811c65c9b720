/*
 * Wraps the preview screen's inflated layout so callers reach its WebView and Toolbar through
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves
 * each child by id and either builds the binding or throws naming the first absent view. The
 * binding only holds the references, and the views stay owned by whatever hierarchy the root is
 * attached to.
 */
package com.dallaria.jwmail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallaria.jwmail.R;

@SuppressWarnings("ALL")
public final class ActivityMyMiniProgramPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView myMiniProgramWeb;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for null
     * before calling this.
     */
    private ActivityMyMiniProgramPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView myMiniProgramWeb, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.myMiniProgramWeb = myMiniProgramWeb;
        this.toolbar = toolbar;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout; the cast in bind is what makes
     * this type hold.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyMiniProgramPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then calls addView itself, so the returned root is the
     * inflated layout rather than the parent, while the parent still shapes its layout params;
     * passing true for attachToParent requires a non-null parent, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityMyMiniProgramPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_mini_program_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMiniProgramPreviewBinding bind(@NonNull View rootView) {
        // Looks up each required view in order; the first missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.my_mini_program_web;
            WebView myMiniProgramWeb = ViewBindings.findChildViewById(rootView, id);
            if (myMiniProgramWeb == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // and it runs only after both lookups have succeeded.
            return new ActivityMyMiniProgramPreviewBinding((ConstraintLayout) rootView,
                    myMiniProgramWeb, toolbar);
        }
        // Reached only by break, so id holds the first missing view: with the WebView found but no
        // toolbar, id is R.id.toolbar and the message ends in a name of the form
        // package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
