/*
 * Binds the views of the trainingsdk_dialog_status layout to typed final fields, so callers reach
 * each child without doing their own id lookups. Either inflate overload turns the layout resource
 * into a view tree and hands its root to bind. bind finds each required child by id, stops at the
 * first one that is absent, and otherwise passes all of them to the private constructor in a
 * single call. A binding holds only view references and no other state, and each call to bind
 * builds a new binding over whatever tree it is given.
 */
package com.obveria.trainingsdk.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;
import com.obveria.trainingsdk.presentation.ui.custom.TwoOptionsSelector;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the root through
 * getRoot; there are no setters, so every field keeps pointing at the same view for the binding's
 * lifetime.
 */
public final class TrainingsdkDialogStatusBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it was given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once bind returns, because bind throws before
   * reaching the constructor if any lookup comes back null.
   */
  @NonNull
  public final LinearLayoutCompat agotadoOptionContainer;

  @NonNull
  public final AppCompatImageView agotadoOptionImage;

  @NonNull
  public final MaterialTextView agotadoOptionText;

  @NonNull
  public final LinearLayoutCompat bienOptionContainer;

  @NonNull
  public final AppCompatImageView bienOptionImage;

  @NonNull
  public final MaterialTextView bienOptionText;

  /**
   * Typed as MaterialButton, unlike closeButton below, which is a CustomTextView, so
   * MaterialButton-specific methods exist only on this field.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayoutCompat cardioTypeOptionsContainer;

  @NonNull
  public final MaterialTextView cardioTypeTitle;

  /**
   * changesInfo and statusInfo are both image views; their resource ids are the snake_case names
   * changes_info and status_info, not the field names.
   */
  @NonNull
  public final AppCompatImageView changesInfo;

  @NonNull
  public final CustomTextView closeButton;

  @NonNull
  public final ConstraintLayout equipmentContainer;

  @NonNull
  public final MaterialTextView equipmentTitle;

  @NonNull
  public final LinearLayoutCompat indoorOptionContainer;

  @NonNull
  public final AppCompatImageView indoorOptionImage;

  @NonNull
  public final MaterialTextView indoorOptionText;

  @NonNull
  public final LinearLayoutCompat outdoorOptionContainer;

  @NonNull
  public final AppCompatImageView outdoorOptionImage;

  @NonNull
  public final MaterialTextView outdoorOptionText;

  @NonNull
  public final LinearLayoutCompat regularOptionContainer;

  @NonNull
  public final AppCompatImageView regularOptionImage;

  @NonNull
  public final MaterialTextView regularOptionText;

  @NonNull
  public final LinearLayoutCompat runOptionContainer;

  @NonNull
  public final AppCompatImageView runOptionImage;

  @NonNull
  public final MaterialTextView runOptionText;

  @NonNull
  public final LinearLayoutCompat secondQuestionContainer;

  /**
   * Typed with a custom view class from the presentation.ui.custom package, so the view at this id
   * in the layout must be that class or a subclass of it.
   */
  @NonNull
  public final TwoOptionsSelector statusChangeTrainingSelector;

  @NonNull
  public final AppCompatImageView statusInfo;

  @NonNull
  public final LinearLayoutCompat statusOptionsContainer;

  @NonNull
  public final LinearLayoutCompat stoppedOptionContainer;

  @NonNull
  public final AppCompatImageView stoppedOptionImage;

  @NonNull
  public final MaterialTextView stoppedOptionText;

  @NonNull
  public final LinearLayoutCompat superOptionContainer;

  @NonNull
  public final AppCompatImageView superOptionImage;

  @NonNull
  public final MaterialTextView superOptionText;

  @NonNull
  public final MaterialTextView workoutLocationTitle;

  /**
   * Private, so bind is the only way to get an instance; parameters must keep the order used at
   * the single call in bind, and because many neighbouring parameters share a type, swapping two
   * of them would still compile but wire the wrong views.
   */
  private TrainingsdkDialogStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat agotadoOptionContainer,
      @NonNull AppCompatImageView agotadoOptionImage, @NonNull MaterialTextView agotadoOptionText,
      @NonNull LinearLayoutCompat bienOptionContainer, @NonNull AppCompatImageView bienOptionImage,
      @NonNull MaterialTextView bienOptionText, @NonNull MaterialButton button,
      @NonNull LinearLayoutCompat cardioTypeOptionsContainer,
      @NonNull MaterialTextView cardioTypeTitle, @NonNull AppCompatImageView changesInfo,
      @NonNull CustomTextView closeButton, @NonNull ConstraintLayout equipmentContainer,
      @NonNull MaterialTextView equipmentTitle,
      @NonNull LinearLayoutCompat indoorOptionContainer,
      @NonNull AppCompatImageView indoorOptionImage, @NonNull MaterialTextView indoorOptionText,
      @NonNull LinearLayoutCompat outdoorOptionContainer,
      @NonNull AppCompatImageView outdoorOptionImage, @NonNull MaterialTextView outdoorOptionText,
      @NonNull LinearLayoutCompat regularOptionContainer,
      @NonNull AppCompatImageView regularOptionImage, @NonNull MaterialTextView regularOptionText,
      @NonNull LinearLayoutCompat runOptionContainer, @NonNull AppCompatImageView runOptionImage,
      @NonNull MaterialTextView runOptionText,
      @NonNull LinearLayoutCompat secondQuestionContainer,
      @NonNull TwoOptionsSelector statusChangeTrainingSelector,
      @NonNull AppCompatImageView statusInfo, @NonNull LinearLayoutCompat statusOptionsContainer,
      @NonNull LinearLayoutCompat stoppedOptionContainer,
      @NonNull AppCompatImageView stoppedOptionImage, @NonNull MaterialTextView stoppedOptionText,
      @NonNull LinearLayoutCompat superOptionContainer,
      @NonNull AppCompatImageView superOptionImage, @NonNull MaterialTextView superOptionText,
      @NonNull MaterialTextView workoutLocationTitle) {
    // Plain reference copies with no checks here; non-null values are guaranteed by the null
    // checks in bind, not by this constructor.
    this.rootView = rootView;
    this.agotadoOptionContainer = agotadoOptionContainer;
    this.agotadoOptionImage = agotadoOptionImage;
    this.agotadoOptionText = agotadoOptionText;
    this.bienOptionContainer = bienOptionContainer;
    this.bienOptionImage = bienOptionImage;
    this.bienOptionText = bienOptionText;
    this.button = button;
    this.cardioTypeOptionsContainer = cardioTypeOptionsContainer;
    this.cardioTypeTitle = cardioTypeTitle;
    this.changesInfo = changesInfo;
    this.closeButton = closeButton;
    this.equipmentContainer = equipmentContainer;
    this.equipmentTitle = equipmentTitle;
    this.indoorOptionContainer = indoorOptionContainer;
    this.indoorOptionImage = indoorOptionImage;
    this.indoorOptionText = indoorOptionText;
    this.outdoorOptionContainer = outdoorOptionContainer;
    this.outdoorOptionImage = outdoorOptionImage;
    this.outdoorOptionText = outdoorOptionText;
    this.regularOptionContainer = regularOptionContainer;
    this.regularOptionImage = regularOptionImage;
    this.regularOptionText = regularOptionText;
    this.runOptionContainer = runOptionContainer;
    this.runOptionImage = runOptionImage;
    this.runOptionText = runOptionText;
    this.secondQuestionContainer = secondQuestionContainer;
    this.statusChangeTrainingSelector = statusChangeTrainingSelector;
    this.statusInfo = statusInfo;
    this.statusOptionsContainer = statusOptionsContainer;
    this.stoppedOptionContainer = stoppedOptionContainer;
    this.stoppedOptionImage = stoppedOptionImage;
    this.stoppedOptionText = stoppedOptionText;
    this.superOptionContainer = superOptionContainer;
    this.superOptionImage = superOptionImage;
    this.superOptionText = superOptionText;
    this.workoutLocationTitle = workoutLocationTitle;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached with no layout params from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static TrainingsdkDialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since the method calls addView on it
   * directly.
   */
  @NonNull
  public static TrainingsdkDialogStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout root, and bind would then receive the wrong view;
    // the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_status, parent, false);
    // Attaching is done here with addView, after inflation, so that root still refers to the
    // layout's own root view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the tree may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; it throws NullPointerException
   * naming the first missing id, and ClassCastException if rootView is not a ConstraintLayout or
   * if a found view has a different class than its field.
   */
  @NonNull
  public static TrainingsdkDialogStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Success returns from inside the block, so the code after it runs only after a break, with id
    // still holding the id of the lookup that failed.
    missingId: {
      // id is assigned before every lookup so that a break leaves the failing id in it; reordering
      // these two statements would make the error name the previous view.
      id = R.id.agotadoOptionContainer;
      // findChildViewById is generic, so the cast to LinearLayoutCompat happens at this assignment
      // and fails with ClassCastException, not null, when the id belongs to a view of another
      // class.
      LinearLayoutCompat agotadoOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (agotadoOptionContainer == null) {
        break missingId;
      }

      id = R.id.agotadoOptionImage;
      AppCompatImageView agotadoOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (agotadoOptionImage == null) {
        break missingId;
      }

      id = R.id.agotadoOptionText;
      MaterialTextView agotadoOptionText = ViewBindings.findChildViewById(rootView, id);
      if (agotadoOptionText == null) {
        break missingId;
      }

      id = R.id.bienOptionContainer;
      LinearLayoutCompat bienOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (bienOptionContainer == null) {
        break missingId;
      }

      id = R.id.bienOptionImage;
      AppCompatImageView bienOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (bienOptionImage == null) {
        break missingId;
      }

      id = R.id.bienOptionText;
      MaterialTextView bienOptionText = ViewBindings.findChildViewById(rootView, id);
      if (bienOptionText == null) {
        break missingId;
      }

      // Lookups run in a fixed order and only the first failure is reported: if both button and
      // closeButton were absent, the break here names button and closeButton is never looked up.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardioTypeOptionsContainer;
      LinearLayoutCompat cardioTypeOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardioTypeOptionsContainer == null) {
        break missingId;
      }

      id = R.id.cardioTypeTitle;
      MaterialTextView cardioTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardioTypeTitle == null) {
        break missingId;
      }

      // The lookup key is the resource id changes_info; the camelCase field name is separate, so
      // renaming the id in the layout means changing this R.id reference too.
      id = R.id.changes_info;
      AppCompatImageView changesInfo = ViewBindings.findChildViewById(rootView, id);
      if (changesInfo == null) {
        break missingId;
      }

      id = R.id.closeButton;
      CustomTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.equipment_container;
      ConstraintLayout equipmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentContainer == null) {
        break missingId;
      }

      id = R.id.equipment_title;
      MaterialTextView equipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitle == null) {
        break missingId;
      }

      id = R.id.indoorOptionContainer;
      LinearLayoutCompat indoorOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (indoorOptionContainer == null) {
        break missingId;
      }

      id = R.id.indoorOptionImage;
      AppCompatImageView indoorOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (indoorOptionImage == null) {
        break missingId;
      }

      id = R.id.indoorOptionText;
      MaterialTextView indoorOptionText = ViewBindings.findChildViewById(rootView, id);
      if (indoorOptionText == null) {
        break missingId;
      }

      id = R.id.outdoorOptionContainer;
      LinearLayoutCompat outdoorOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (outdoorOptionContainer == null) {
        break missingId;
      }

      id = R.id.outdoorOptionImage;
      AppCompatImageView outdoorOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (outdoorOptionImage == null) {
        break missingId;
      }

      id = R.id.outdoorOptionText;
      MaterialTextView outdoorOptionText = ViewBindings.findChildViewById(rootView, id);
      if (outdoorOptionText == null) {
        break missingId;
      }

      id = R.id.regularOptionContainer;
      LinearLayoutCompat regularOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (regularOptionContainer == null) {
        break missingId;
      }

      id = R.id.regularOptionImage;
      AppCompatImageView regularOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (regularOptionImage == null) {
        break missingId;
      }

      id = R.id.regularOptionText;
      MaterialTextView regularOptionText = ViewBindings.findChildViewById(rootView, id);
      if (regularOptionText == null) {
        break missingId;
      }

      id = R.id.runOptionContainer;
      LinearLayoutCompat runOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (runOptionContainer == null) {
        break missingId;
      }

      id = R.id.runOptionImage;
      AppCompatImageView runOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (runOptionImage == null) {
        break missingId;
      }

      id = R.id.runOptionText;
      MaterialTextView runOptionText = ViewBindings.findChildViewById(rootView, id);
      if (runOptionText == null) {
        break missingId;
      }

      id = R.id.second_question_container;
      LinearLayoutCompat secondQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestionContainer == null) {
        break missingId;
      }

      // Found with the same generic lookup, so the view at status_change_training_selector must be
      // a TwoOptionsSelector or a cast failure occurs here.
      id = R.id.status_change_training_selector;
      TwoOptionsSelector statusChangeTrainingSelector = ViewBindings.findChildViewById(rootView, id);
      if (statusChangeTrainingSelector == null) {
        break missingId;
      }

      id = R.id.status_info;
      AppCompatImageView statusInfo = ViewBindings.findChildViewById(rootView, id);
      if (statusInfo == null) {
        break missingId;
      }

      id = R.id.status_options_container;
      LinearLayoutCompat statusOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusOptionsContainer == null) {
        break missingId;
      }

      id = R.id.stoppedOptionContainer;
      LinearLayoutCompat stoppedOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (stoppedOptionContainer == null) {
        break missingId;
      }

      id = R.id.stoppedOptionImage;
      AppCompatImageView stoppedOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (stoppedOptionImage == null) {
        break missingId;
      }

      id = R.id.stoppedOptionText;
      MaterialTextView stoppedOptionText = ViewBindings.findChildViewById(rootView, id);
      if (stoppedOptionText == null) {
        break missingId;
      }

      id = R.id.superOptionContainer;
      LinearLayoutCompat superOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (superOptionContainer == null) {
        break missingId;
      }

      id = R.id.superOptionImage;
      AppCompatImageView superOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (superOptionImage == null) {
        break missingId;
      }

      id = R.id.superOptionText;
      MaterialTextView superOptionText = ViewBindings.findChildViewById(rootView, id);
      if (superOptionText == null) {
        break missingId;
      }

      // The final lookup; getting past this check means every required child was found.
      id = R.id.workout_location_title;
      MaterialTextView workoutLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (workoutLocationTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found, and the arguments
      // follow the constructor's parameter order one for one.
      return new TrainingsdkDialogStatusBinding((ConstraintLayout) rootView,
          agotadoOptionContainer, agotadoOptionImage, agotadoOptionText, bienOptionContainer,
          bienOptionImage, bienOptionText, button, cardioTypeOptionsContainer, cardioTypeTitle, changesInfo,
          closeButton, equipmentContainer, equipmentTitle, indoorOptionContainer, indoorOptionImage,
          indoorOptionText, outdoorOptionContainer, outdoorOptionImage, outdoorOptionText,
          regularOptionContainer, regularOptionImage, regularOptionText, runOptionContainer,
          runOptionImage, runOptionText, secondQuestionContainer, statusChangeTrainingSelector,
          statusInfo, statusOptionsContainer, stoppedOptionContainer, stoppedOptionImage, stoppedOptionText,
          superOptionContainer, superOptionImage, superOptionText, workoutLocationTitle);
    }
    // The local String reuses the label's name, which Java allows because labels and variables are
    // separate namespaces; getResourceName yields the package:type/entry form, so a missing button
    // gives a name ending in id/button.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a resource or state exception, so callers that want to
    // handle a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
