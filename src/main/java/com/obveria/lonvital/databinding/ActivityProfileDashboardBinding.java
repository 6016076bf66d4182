/*
 * Binds the profile dashboard layout: a ConstraintLayout root, a left header icon and two buttons,
 * logout and profile. Callers either inflate it or pass an existing root to bind. bind looks up
 * the children in header_lefticon, logout, profile order and calls the private constructor only
 * when all three are found, so every field of a returned binding is non-null. A missing child ends
 * the lookup with a NullPointerException that names it.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;

public final class ActivityProfileDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView headerLefticon;

    @NonNull
    public final AppCompatButton logout;

    @NonNull
    public final AppCompatButton profile;

    private ActivityProfileDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView headerLefticon, @NonNull AppCompatButton logout, @NonNull AppCompatButton profile) {
        this.rootView = rootView;
        this.headerLefticon = headerLefticon;
        this.logout = logout;
        this.profile = profile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: the root stays unattached, and the caller places it, for example
        // with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; addView below attaches the root, so
        // attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_profile_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileDashboardBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.header_lefticon;
            // Only the views under rootView are searched; the root's own id does not count.
            AppCompatImageView headerLefticon = ViewBindings.findChildViewById(rootView, id);
            if (headerLefticon == null) {
                break missingId;
            }

            id = R.id.logout;
            AppCompatButton logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.profile;
            AppCompatButton profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            return new ActivityProfileDashboardBinding((ConstraintLayout) rootView, headerLefticon, logout, profile);
        }
        // id still holds the last id tried, so if the icon was found but logout was not, the
        // message names logout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
