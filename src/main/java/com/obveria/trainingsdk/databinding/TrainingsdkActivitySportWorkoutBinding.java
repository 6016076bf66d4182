/*
 * Binds the trainingsdk_activity_sport_workout layout, a ConstraintLayout root, to nine typed
 * child views. These are a nested top ConstraintLayout, a ScrollView holding a LinearLayoutCompat,
 * five MaterialTextView or image views, and a plain separator View. inflate produces the view tree
 * and bind resolves every child by id in one pass. A missing child stops the pass and raises an
 * error naming that id, so a binding, once built, never has a null field.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;

public final class TrainingsdkActivitySportWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView bottomElement;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final MaterialTextView dayOfWeek;

  @NonNull
  public final MaterialTextView phaseLength;

  @NonNull
  public final MaterialTextView phaseName;

  @NonNull
  public final LinearLayoutCompat scrollContainer;

  /**
   * Typed only as View, so any widget carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final MaterialTextView title;

  /**
   * A ConstraintLayout nested under the root. It is distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout topElement;

  private TrainingsdkActivitySportWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView bottomElement, @NonNull AppCompatImageView check,
      @NonNull MaterialTextView dayOfWeek, @NonNull MaterialTextView phaseLength,
      @NonNull MaterialTextView phaseName, @NonNull LinearLayoutCompat scrollContainer,
      @NonNull View separator1, @NonNull MaterialTextView title,
      @NonNull ConstraintLayout topElement) {
    this.rootView = rootView;
    this.bottomElement = bottomElement;
    this.check = check;
    this.dayOfWeek = dayOfWeek;
    this.phaseLength = phaseLength;
    this.phaseName = phaseName;
    this.scrollContainer = scrollContainer;
    this.separator1 = separator1;
    this.title = title;
    this.topElement = topElement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkActivitySportWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivitySportWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params. The later addView runs
    // just for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.trainingsdk_activity_sport_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkActivitySportWorkoutBinding bind(@NonNull View rootView) {
    // Resolve each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id keeps the value
    // of whichever lookup broke out.
    missingId: {
      // Lookup order fixes which id is reported. When several children are absent, the earliest in
      // this sequence wins.
      id = R.id.bottomElement;
      // The search runs over rootView's descendants, not rootView itself, so only nested views can
      // match.
      ScrollView bottomElement = ViewBindings.findChildViewById(rootView, id);
      if (bottomElement == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dayOfWeek;
      MaterialTextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.phaseLength;
      MaterialTextView phaseLength = ViewBindings.findChildViewById(rootView, id);
      if (phaseLength == null) {
        break missingId;
      }

      id = R.id.phaseName;
      MaterialTextView phaseName = ViewBindings.findChildViewById(rootView, id);
      if (phaseName == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      LinearLayoutCompat scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topElement;
      ConstraintLayout topElement = ViewBindings.findChildViewById(rootView, id);
      if (topElement == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast throws ClassCastException
      // if the layout's root is another type.
      return new TrainingsdkActivitySportWorkoutBinding((ConstraintLayout) rootView, bottomElement,
          check, dayOfWeek, phaseLength, phaseName, scrollContainer, separator1, title, topElement);
    }
    // Resolves the numeric id back to its package:type/entry name so the message identifies the
    // view, as in one ending id/phaseName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
