/*
 * Binds one goal card: a ConstraintLayout root with a title row, an icon, two text values and two
 * progress bars. It can be created by inflating its own layout, or by calling bind on a view
 * already in a hierarchy. ViewGoalsModuleHomeBinding uses the second route for each of its three
 * goal cards. bind checks all seven children by id and throws at the first one missing, so every
 * public field of a returned instance is set.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;

/**
 * Each instance refers to one card's views only. Several cards in one screen each get their own
 * instance, because bind searches only beneath the root it is given.
 */
public final class ViewGoalContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView goalCurrentProgress;

    @NonNull
    public final AppCompatTextView goalGoal;

    @NonNull
    public final AppCompatImageView goalIcon;

    @NonNull
    public final ProgressBar goalLoading;

    @NonNull
    public final ProgressBar goalProgressbar;

    @NonNull
    public final AppCompatTextView goalTitle;

    @NonNull
    public final LinearLayoutCompat goalTitleContainer;

    private ViewGoalContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView goalCurrentProgress, @NonNull AppCompatTextView goalGoal,
            @NonNull AppCompatImageView goalIcon, @NonNull ProgressBar goalLoading,
            @NonNull ProgressBar goalProgressbar, @NonNull AppCompatTextView goalTitle,
            @NonNull LinearLayoutCompat goalTitleContainer) {
        this.rootView = rootView;
        this.goalCurrentProgress = goalCurrentProgress;
        this.goalGoal = goalGoal;
        this.goalIcon = goalIcon;
        this.goalLoading = goalLoading;
        this.goalProgressbar = goalProgressbar;
        this.goalTitle = goalTitle;
        this.goalTitleContainer = goalTitleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGoalContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGoalContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the card's ConstraintLayout,
        // then adds it to parent only when asked. A null parent together with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.view_goal_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGoalContainerBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // Before each search, id is set to the view being looked for. If a search comes back
        // empty, the break leaves id naming that view for the message below. Checks run in field
        // order, from goal_current_progress to goal_title_container, and only the first missing
        // view is reported.
        missingId: {
            id = R.id.goal_current_progress;
            AppCompatTextView goalCurrentProgress = ViewBindings.findChildViewById(rootView, id);
            if (goalCurrentProgress == null) {
                break missingId;
            }

            id = R.id.goal_goal;
            AppCompatTextView goalGoal = ViewBindings.findChildViewById(rootView, id);
            if (goalGoal == null) {
                break missingId;
            }

            id = R.id.goal_icon;
            AppCompatImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
            if (goalIcon == null) {
                break missingId;
            }

            id = R.id.goal_loading;
            ProgressBar goalLoading = ViewBindings.findChildViewById(rootView, id);
            if (goalLoading == null) {
                break missingId;
            }

            id = R.id.goal_progressbar;
            ProgressBar goalProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (goalProgressbar == null) {
                break missingId;
            }

            id = R.id.goal_title;
            AppCompatTextView goalTitle = ViewBindings.findChildViewById(rootView, id);
            if (goalTitle == null) {
                break missingId;
            }

            // The title container is looked up like any other child even though goal_title sits
            // inside it. The search goes through the whole subtree below rootView, not just its
            // direct children.
            id = R.id.goal_title_container;
            LinearLayoutCompat goalTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (goalTitleContainer == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root type throws
            // ClassCastException after all lookups have passed.
            return new ViewGoalContainerBinding((ConstraintLayout) rootView, goalCurrentProgress,
                    goalGoal, goalIcon, goalLoading, goalProgressbar, goalTitle, goalTitleContainer);
        }
        // Builds the "package:type/name" text for the missing id so the failure names the view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
