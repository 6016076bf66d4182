/*
 * Binds one day cell of the body-composition stats: a ConstraintLayout root with two text views,
 * day and title. The inflate methods create the layout and pass its root to bind. bind finds both
 * text views by id and fails with the name of the first absent one. A returned instance always has
 * both text views set.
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

import com.obveria.lonvital.R;

public final class ViewStatBodyCompositionDayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView day;

    @NonNull
    public final AppCompatTextView title;

    private ViewStatBodyCompositionDayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView day, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.day = day;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStatBodyCompositionDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStatBodyCompositionDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the cell's own root comes back; with attachToParent true
        // it is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.view_stat_body_composition_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStatBodyCompositionDayBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // id is set before each search, so after a break it identifies the missing view; day is
        // checked before title.
        missingId: {
            id = R.id.day;
            AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Both texts were found; the root cast still throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new ViewStatBodyCompositionDayBinding((ConstraintLayout) rootView, day, title);
        }
        // getResourceName gives the id's readable name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
