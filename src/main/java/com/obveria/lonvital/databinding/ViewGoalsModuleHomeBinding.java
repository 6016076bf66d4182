/*
 * Binds the home screen's goals module: a LinearLayoutCompat root holding a title, a container and
 * three goal cards. Each card is found as a plain view and then passed to
 * ViewGoalContainerBinding.bind, so goalKcal, goalKm and goalSteps are nested bindings rather than
 * widgets. Lookups and nested binds run in order. A failure in any step stops the rest, whether it
 * is a missing view here or a missing widget inside one card. homeModuleGoals is the root itself.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;

public final class ViewGoalsModuleHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Nested binding for the card found under goal_kcal; its widgets are reached through this
     * object, e.g. goalKcal.goalTitle.
     */
    @NonNull
    public final ViewGoalContainerBinding goalKcal;

    @NonNull
    public final ViewGoalContainerBinding goalKm;

    @NonNull
    public final ViewGoalContainerBinding goalSteps;

    @NonNull
    public final LinearLayoutCompat homeGoalsContainer;

    @NonNull
    public final AppCompatTextView homeGoalsTitle;

    @NonNull
    public final LinearLayoutCompat homeModuleGoals;

    private ViewGoalsModuleHomeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ViewGoalContainerBinding goalKcal, @NonNull ViewGoalContainerBinding goalKm,
            @NonNull ViewGoalContainerBinding goalSteps,
            @NonNull LinearLayoutCompat homeGoalsContainer,
            @NonNull AppCompatTextView homeGoalsTitle,
            @NonNull LinearLayoutCompat homeModuleGoals) {
        this.rootView = rootView;
        this.goalKcal = goalKcal;
        this.goalKm = goalKm;
        this.goalSteps = goalSteps;
        this.homeGoalsContainer = homeGoalsContainer;
        this.homeGoalsTitle = homeGoalsTitle;
        this.homeModuleGoals = homeModuleGoals;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGoalsModuleHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGoalsModuleHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the module root is returned, then attaches by addView only when
        // requested; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.view_goals_module_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGoalsModuleHomeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        // id tracks the current lookup so a break reports the first view missing from this layout,
        // starting with goal_kcal.
        missingId: {
            id = R.id.goal_kcal;
            // Found as a plain View because the card's type is checked by the nested bind: it
            // casts this view's root to ConstraintLayout and finds the card's own children.
            View goalKcal = ViewBindings.findChildViewById(rootView, id);
            if (goalKcal == null) {
                break missingId;
            }
            // A missing widget inside the card throws from the nested bind with that inner id,
            // e.g. goal_icon, not goal_kcal. The later lookups for goal_km and the others never
            // run.
            ViewGoalContainerBinding binding_goalKcal = ViewGoalContainerBinding.bind(goalKcal);

            id = R.id.goal_km;
            View goalKm = ViewBindings.findChildViewById(rootView, id);
            if (goalKm == null) {
                break missingId;
            }
            ViewGoalContainerBinding binding_goalKm = ViewGoalContainerBinding.bind(goalKm);

            id = R.id.goal_steps;
            View goalSteps = ViewBindings.findChildViewById(rootView, id);
            if (goalSteps == null) {
                break missingId;
            }
            // All three cards use the same ViewGoalContainerBinding type. Each call searches only
            // its own card, so the cards do not share views even though their inner ids are the
            // same.
            ViewGoalContainerBinding binding_goalSteps = ViewGoalContainerBinding.bind(goalSteps);

            id = R.id.home_goals_container;
            LinearLayoutCompat homeGoalsContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeGoalsContainer == null) {
                break missingId;
            }

            id = R.id.home_goals_title;
            AppCompatTextView homeGoalsTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeGoalsTitle == null) {
                break missingId;
            }

            // The module's outer view is the root itself; the cast throws ClassCastException if
            // the root is not a LinearLayoutCompat.
            LinearLayoutCompat homeModuleGoals = (LinearLayoutCompat) rootView;

            return new ViewGoalsModuleHomeBinding((LinearLayoutCompat) rootView, binding_goalKcal,
                    binding_goalKm, binding_goalSteps, homeGoalsContainer, homeGoalsTitle,
                    homeModuleGoals);
        }
        // Reached only from a break here; failures inside the nested binds throw their own
        // exception before getting this far.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
