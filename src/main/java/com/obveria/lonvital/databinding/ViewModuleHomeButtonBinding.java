/*
 * Binds a home-screen module button: a ConstraintLayout root with a Material ShapeableImageView
 * and a title text. The inflate methods create the layout and hand its root to bind. bind checks
 * both children by id and throws a NullPointerException naming the first one missing. A returned
 * instance always has the image and the title set.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obveria.lonvital.R;

public final class ViewModuleHomeButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView moduleImage;

    @NonNull
    public final AppCompatTextView moduleTitle;

    private ViewModuleHomeButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView moduleImage, @NonNull AppCompatTextView moduleTitle) {
        this.rootView = rootView;
        this.moduleImage = moduleImage;
        this.moduleTitle = moduleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewModuleHomeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewModuleHomeButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the returned view layout params suited to
        // parent without attaching it; attaching happens below only when asked, and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_module_home_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewModuleHomeButtonBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // The image is looked up before the title, so if both are absent the exception names
        // module_image.
        missingId: {
            id = R.id.module_image;
            ShapeableImageView moduleImage = ViewBindings.findChildViewById(rootView, id);
            if (moduleImage == null) {
                break missingId;
            }

            id = R.id.module_title;
            AppCompatTextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
            if (moduleTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the
            // cast throws ClassCastException.
            return new ViewModuleHomeButtonBinding((ConstraintLayout) rootView, moduleImage,
                    moduleTitle);
        }
        // Turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
