/*
 * Typed holder for the stats layout's root, a left header icon and a modules container. bind finds
 * both children under the root, in that order, before the private constructor runs, so no field of
 * a returned binding is null. The first absent child aborts with a NullPointerException carrying
 * its resource name. The two inflate methods just create the tree and call bind.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;

public final class ActivityStatsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView headerLefticon;

    @NonNull
    public final LinearLayoutCompat homeModulesContainer;

    private ActivityStatsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView headerLefticon, @NonNull LinearLayoutCompat homeModulesContainer) {
        this.rootView = rootView;
        this.headerLefticon = headerLefticon;
        this.homeModulesContainer = homeModulesContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that only the addView below attaches; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatsBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.header_lefticon;
            // Checked first, so when both children are absent the error reports this id.
            AppCompatImageView headerLefticon = ViewBindings.findChildViewById(rootView, id);
            if (headerLefticon == null) {
                break missingId;
            }

            id = R.id.home_modules_container;
            LinearLayoutCompat homeModulesContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeModulesContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new ActivityStatsBinding((ConstraintLayout) rootView, headerLefticon, homeModulesContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
