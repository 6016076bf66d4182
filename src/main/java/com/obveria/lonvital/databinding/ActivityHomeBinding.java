/*
 * Gives typed, non-null access to the home layout's root and its two child views. Both inflate
 * overloads build the view tree and hand it to bind. bind is the only caller of the private
 * constructor, and it looks up each child and throws before construction if one is absent, so
 * every field is set once an instance exists.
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

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView headerRighticon;

    @NonNull
    public final LinearLayoutCompat homeModulesContainer;

    private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView headerRighticon, @NonNull LinearLayoutCompat homeModulesContainer) {
        this.rootView = rootView;
        this.headerRighticon = headerRighticon;
        this.homeModulesContainer = homeModulesContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout params are ignored and it stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. A given parent only supplies layout params, and addView
        // attaches afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.header_righticon;
            // Lookups run in field order, so if both views are absent the error names
            // header_righticon, the first one checked.
            AppCompatImageView headerRighticon = ViewBindings.findChildViewById(rootView, id);
            if (headerRighticon == null) {
                break missingId;
            }

            id = R.id.home_modules_container;
            LinearLayoutCompat homeModulesContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeModulesContainer == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new ActivityHomeBinding((ConstraintLayout) rootView, headerRighticon, homeModulesContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
