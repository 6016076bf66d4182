/*
 * Holds typed references to the views of the activity_intermittent_activity layout, so callers can
 * reach each one without their own id lookups. Instances come only through bind, either called
 * directly on an already inflated view tree or through the two inflate methods, which inflate the
 * layout and pass its root to bind. bind resolves every required id beneath the root in a fixed
 * order, stops at the first one it cannot find and throws, so a binding object exists only when
 * all of its views were found. All fields are final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class ActivityIntermittentActivityBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind. bind casts it to NestedScrollView, so a layout whose root is
   * another view type fails with ClassCastException, but only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the first of six five-field groups (container, description, icon, info button and
   * title) for autofagia, cetosis, decreaseGlucose, estabilizationGlucose, fatBurning and
   * increaseGlucose, in that order. bind looks them up, and the constructor assigns them, in the
   * same sequence.
   */
  @NonNull
  public final ConstraintLayout autofagiaContainer;

  @NonNull
  public final MaterialTextView autofagiaDesc;

  /**
   * The icon fields of every group, and currentFaseIcon, are declared as plain View, so code that
   * needs a more specific view type must cast them itself.
   */
  @NonNull
  public final View autofagiaIcon;

  /**
   * The info buttons of all six groups are typed ImageButton, so click listeners can be attached
   * without casting.
   */
  @NonNull
  public final ImageButton autofagiaInfoView;

  @NonNull
  public final MaterialTextView autofagiaTitle;

  @NonNull
  public final ConstraintLayout cetosisContainer;

  @NonNull
  public final MaterialTextView cetosisDesc;

  @NonNull
  public final View cetosisIcon;

  @NonNull
  public final ImageButton cetosisInfoView;

  @NonNull
  public final MaterialTextView cetosisTitle;

  @NonNull
  public final MaterialTextView counterTitleView;

  @NonNull
  public final MaterialTextView counterView;

  @NonNull
  public final View currentFaseIcon;

  @NonNull
  public final LinearLayoutCompat dateTimeContainer;

  @NonNull
  public final ConstraintLayout decreaseGlucoseContainer;

  @NonNull
  public final MaterialTextView decreaseGlucoseDesc;

  @NonNull
  public final View decreaseGlucoseIcon;

  @NonNull
  public final ImageButton decreaseGlucoseInfoView;

  @NonNull
  public final MaterialTextView decreaseGlucoseTitle;

  @NonNull
  public final MaterialTextView endTimeTitleView;

  @NonNull
  public final MaterialTextView endTimeView;

  @NonNull
  public final ConstraintLayout estabilizationGlucoseContainer;

  @NonNull
  public final MaterialTextView estabilizationGlucoseDesc;

  @NonNull
  public final View estabilizationGlucoseIcon;

  @NonNull
  public final ImageButton estabilizationGlucoseInfoView;

  @NonNull
  public final MaterialTextView estabilizationGlucoseTitle;

  @NonNull
  public final LinearLayoutCompat fasesContainer;

  @NonNull
  public final MaterialTextView fastingTypeView;

  @NonNull
  public final ConstraintLayout fatBurningContainer;

  @NonNull
  public final MaterialTextView fatBurningDesc;

  @NonNull
  public final View fatBurningIcon;

  @NonNull
  public final ImageButton fatBurningInfoView;

  @NonNull
  public final MaterialTextView fatBurningTitle;

  /**
   * finishView is the only MaterialButton among the fields.
   */
  @NonNull
  public final MaterialButton finishView;

  @NonNull
  public final ConstraintLayout increaseGlucoseContainer;

  @NonNull
  public final MaterialTextView increaseGlucoseDesc;

  @NonNull
  public final View increaseGlucoseIcon;

  @NonNull
  public final ImageButton increaseGlucoseInfoView;

  @NonNull
  public final MaterialTextView increaseGlucoseTitle;

  /**
   * This text view is a separate object from progressIndicator below; nothing in the binding links
   * them, so updating one leaves the other unchanged.
   */
  @NonNull
  public final MaterialTextView percentIndicator;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialTextView startTimeTitleView;

  @NonNull
  public final MaterialTextView startTimeView;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * The constructor is private, so bind is the only source of instances. Twenty-one parameters
   * share the type MaterialTextView, so swapping two of them in bind's call still compiles but
   * points fields at the wrong views. Keep this parameter order and bind's argument list aligned.
   */
  private ActivityIntermittentActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout autofagiaContainer, @NonNull MaterialTextView autofagiaDesc,
      @NonNull View autofagiaIcon, @NonNull ImageButton autofagiaInfoView,
      @NonNull MaterialTextView autofagiaTitle, @NonNull ConstraintLayout cetosisContainer,
      @NonNull MaterialTextView cetosisDesc, @NonNull View cetosisIcon,
      @NonNull ImageButton cetosisInfoView, @NonNull MaterialTextView cetosisTitle,
      @NonNull MaterialTextView counterTitleView, @NonNull MaterialTextView counterView,
      @NonNull View currentFaseIcon, @NonNull LinearLayoutCompat dateTimeContainer,
      @NonNull ConstraintLayout decreaseGlucoseContainer, @NonNull MaterialTextView decreaseGlucoseDesc,
      @NonNull View decreaseGlucoseIcon, @NonNull ImageButton decreaseGlucoseInfoView,
      @NonNull MaterialTextView decreaseGlucoseTitle, @NonNull MaterialTextView endTimeTitleView,
      @NonNull MaterialTextView endTimeView, @NonNull ConstraintLayout estabilizationGlucoseContainer,
      @NonNull MaterialTextView estabilizationGlucoseDesc, @NonNull View estabilizationGlucoseIcon,
      @NonNull ImageButton estabilizationGlucoseInfoView, @NonNull MaterialTextView estabilizationGlucoseTitle,
      @NonNull LinearLayoutCompat fasesContainer, @NonNull MaterialTextView fastingTypeView,
      @NonNull ConstraintLayout fatBurningContainer, @NonNull MaterialTextView fatBurningDesc,
      @NonNull View fatBurningIcon, @NonNull ImageButton fatBurningInfoView,
      @NonNull MaterialTextView fatBurningTitle, @NonNull MaterialButton finishView,
      @NonNull ConstraintLayout increaseGlucoseContainer,
      @NonNull MaterialTextView increaseGlucoseDesc, @NonNull View increaseGlucoseIcon,
      @NonNull ImageButton increaseGlucoseInfoView, @NonNull MaterialTextView increaseGlucoseTitle,
      @NonNull MaterialTextView percentIndicator,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull MaterialTextView startTimeTitleView, @NonNull MaterialTextView startTimeView,
      @NonNull MaterialTextView titleView) {
    // These are plain assignments with no checks. The @NonNull guarantee rests on bind having
    // rejected every null lookup before calling here.
    this.rootView = rootView;
    this.autofagiaContainer = autofagiaContainer;
    this.autofagiaDesc = autofagiaDesc;
    this.autofagiaIcon = autofagiaIcon;
    this.autofagiaInfoView = autofagiaInfoView;
    this.autofagiaTitle = autofagiaTitle;
    this.cetosisContainer = cetosisContainer;
    this.cetosisDesc = cetosisDesc;
    this.cetosisIcon = cetosisIcon;
    this.cetosisInfoView = cetosisInfoView;
    this.cetosisTitle = cetosisTitle;
    this.counterTitleView = counterTitleView;
    this.counterView = counterView;
    this.currentFaseIcon = currentFaseIcon;
    this.dateTimeContainer = dateTimeContainer;
    this.decreaseGlucoseContainer = decreaseGlucoseContainer;
    this.decreaseGlucoseDesc = decreaseGlucoseDesc;
    this.decreaseGlucoseIcon = decreaseGlucoseIcon;
    this.decreaseGlucoseInfoView = decreaseGlucoseInfoView;
    this.decreaseGlucoseTitle = decreaseGlucoseTitle;
    this.endTimeTitleView = endTimeTitleView;
    this.endTimeView = endTimeView;
    this.estabilizationGlucoseContainer = estabilizationGlucoseContainer;
    this.estabilizationGlucoseDesc = estabilizationGlucoseDesc;
    this.estabilizationGlucoseIcon = estabilizationGlucoseIcon;
    this.estabilizationGlucoseInfoView = estabilizationGlucoseInfoView;
    this.estabilizationGlucoseTitle = estabilizationGlucoseTitle;
    this.fasesContainer = fasesContainer;
    this.fastingTypeView = fastingTypeView;
    this.fatBurningContainer = fatBurningContainer;
    this.fatBurningDesc = fatBurningDesc;
    this.fatBurningIcon = fatBurningIcon;
    this.fatBurningInfoView = fatBurningInfoView;
    this.fatBurningTitle = fatBurningTitle;
    this.finishView = finishView;
    this.increaseGlucoseContainer = increaseGlucoseContainer;
    this.increaseGlucoseDesc = increaseGlucoseDesc;
    this.increaseGlucoseIcon = increaseGlucoseIcon;
    this.increaseGlucoseInfoView = increaseGlucoseInfoView;
    this.increaseGlucoseTitle = increaseGlucoseTitle;
    this.percentIndicator = percentIndicator;
    this.progressIndicator = progressIndicator;
    this.startTimeTitleView = startTimeTitleView;
    this.startTimeView = startTimeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This is a covariant override of ViewBinding.getRoot. It returns the NestedScrollView without
    // a cast, and that is the view to hand to setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityIntermittentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntermittentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root that suit the parent's type. It still returns the layout's own root rather than the
    // parent, and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_intermittent_activity, parent, false);
    // When attachToParent is true the root is added here by hand, so parent must not be null in
    // that case, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a NestedScrollView and which contains all 44 ids. It
   * neither inflates nor attaches anything, and each call builds a new binding object.
   */
  @NonNull
  public static ActivityIntermittentActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was not found. The block's last statement returns, so control reaches the code
    // after the block only through a break.
    missingId: {
      id = R.id.autofagiaContainer;
      // findChildViewById searches below rootView and returns null when no view carries the id. A
      // view that has the right id but a different class fails here with ClassCastException,
      // because the generic result is cast to the declared type, rather than coming back as null.
      ConstraintLayout autofagiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (autofagiaContainer == null) {
        break missingId;
      }

      id = R.id.autofagiaDesc;
      MaterialTextView autofagiaDesc = ViewBindings.findChildViewById(rootView, id);
      if (autofagiaDesc == null) {
        break missingId;
      }

      id = R.id.autofagiaIcon;
      View autofagiaIcon = ViewBindings.findChildViewById(rootView, id);
      if (autofagiaIcon == null) {
        break missingId;
      }

      id = R.id.autofagiaInfoView;
      ImageButton autofagiaInfoView = ViewBindings.findChildViewById(rootView, id);
      if (autofagiaInfoView == null) {
        break missingId;
      }

      id = R.id.autofagiaTitle;
      MaterialTextView autofagiaTitle = ViewBindings.findChildViewById(rootView, id);
      if (autofagiaTitle == null) {
        break missingId;
      }

      id = R.id.cetosisContainer;
      ConstraintLayout cetosisContainer = ViewBindings.findChildViewById(rootView, id);
      if (cetosisContainer == null) {
        break missingId;
      }

      id = R.id.cetosisDesc;
      MaterialTextView cetosisDesc = ViewBindings.findChildViewById(rootView, id);
      if (cetosisDesc == null) {
        break missingId;
      }

      id = R.id.cetosisIcon;
      View cetosisIcon = ViewBindings.findChildViewById(rootView, id);
      if (cetosisIcon == null) {
        break missingId;
      }

      id = R.id.cetosisInfoView;
      ImageButton cetosisInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cetosisInfoView == null) {
        break missingId;
      }

      id = R.id.cetosisTitle;
      MaterialTextView cetosisTitle = ViewBindings.findChildViewById(rootView, id);
      if (cetosisTitle == null) {
        break missingId;
      }

      id = R.id.counterTitleView;
      MaterialTextView counterTitleView = ViewBindings.findChildViewById(rootView, id);
      if (counterTitleView == null) {
        break missingId;
      }

      id = R.id.counterView;
      MaterialTextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.currentFaseIcon;
      View currentFaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentFaseIcon == null) {
        break missingId;
      }

      id = R.id.dateTimeContainer;
      LinearLayoutCompat dateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.id.decreaseGlucoseContainer;
      ConstraintLayout decreaseGlucoseContainer = ViewBindings.findChildViewById(rootView, id);
      if (decreaseGlucoseContainer == null) {
        break missingId;
      }

      id = R.id.decreaseGlucoseDesc;
      MaterialTextView decreaseGlucoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (decreaseGlucoseDesc == null) {
        break missingId;
      }

      id = R.id.decreaseGlucoseIcon;
      View decreaseGlucoseIcon = ViewBindings.findChildViewById(rootView, id);
      if (decreaseGlucoseIcon == null) {
        break missingId;
      }

      id = R.id.decreaseGlucoseInfoView;
      ImageButton decreaseGlucoseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (decreaseGlucoseInfoView == null) {
        break missingId;
      }

      id = R.id.decreaseGlucoseTitle;
      MaterialTextView decreaseGlucoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (decreaseGlucoseTitle == null) {
        break missingId;
      }

      id = R.id.endTimeTitleView;
      MaterialTextView endTimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitleView == null) {
        break missingId;
      }

      id = R.id.endTimeView;
      MaterialTextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = R.id.estabilizationGlucoseContainer;
      ConstraintLayout estabilizationGlucoseContainer = ViewBindings.findChildViewById(rootView, id);
      if (estabilizationGlucoseContainer == null) {
        break missingId;
      }

      id = R.id.estabilizationGlucoseDesc;
      MaterialTextView estabilizationGlucoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (estabilizationGlucoseDesc == null) {
        break missingId;
      }

      id = R.id.estabilizationGlucoseIcon;
      View estabilizationGlucoseIcon = ViewBindings.findChildViewById(rootView, id);
      if (estabilizationGlucoseIcon == null) {
        break missingId;
      }

      id = R.id.estabilizationGlucoseInfoView;
      ImageButton estabilizationGlucoseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (estabilizationGlucoseInfoView == null) {
        break missingId;
      }

      id = R.id.estabilizationGlucoseTitle;
      MaterialTextView estabilizationGlucoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (estabilizationGlucoseTitle == null) {
        break missingId;
      }

      id = R.id.fasesContainer;
      LinearLayoutCompat fasesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fasesContainer == null) {
        break missingId;
      }

      id = R.id.fastingTypeView;
      MaterialTextView fastingTypeView = ViewBindings.findChildViewById(rootView, id);
      if (fastingTypeView == null) {
        break missingId;
      }

      id = R.id.fatBurningContainer;
      ConstraintLayout fatBurningContainer = ViewBindings.findChildViewById(rootView, id);
      if (fatBurningContainer == null) {
        break missingId;
      }

      id = R.id.fatBurningDesc;
      MaterialTextView fatBurningDesc = ViewBindings.findChildViewById(rootView, id);
      if (fatBurningDesc == null) {
        break missingId;
      }

      id = R.id.fatBurningIcon;
      View fatBurningIcon = ViewBindings.findChildViewById(rootView, id);
      if (fatBurningIcon == null) {
        break missingId;
      }

      id = R.id.fatBurningInfoView;
      ImageButton fatBurningInfoView = ViewBindings.findChildViewById(rootView, id);
      if (fatBurningInfoView == null) {
        break missingId;
      }

      id = R.id.fatBurningTitle;
      MaterialTextView fatBurningTitle = ViewBindings.findChildViewById(rootView, id);
      if (fatBurningTitle == null) {
        break missingId;
      }

      id = R.id.finishView;
      MaterialButton finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.increaseGlucoseContainer;
      ConstraintLayout increaseGlucoseContainer = ViewBindings.findChildViewById(rootView, id);
      if (increaseGlucoseContainer == null) {
        break missingId;
      }

      id = R.id.increaseGlucoseDesc;
      MaterialTextView increaseGlucoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (increaseGlucoseDesc == null) {
        break missingId;
      }

      id = R.id.increaseGlucoseIcon;
      View increaseGlucoseIcon = ViewBindings.findChildViewById(rootView, id);
      if (increaseGlucoseIcon == null) {
        break missingId;
      }

      id = R.id.increaseGlucoseInfoView;
      ImageButton increaseGlucoseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (increaseGlucoseInfoView == null) {
        break missingId;
      }

      id = R.id.increaseGlucoseTitle;
      MaterialTextView increaseGlucoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (increaseGlucoseTitle == null) {
        break missingId;
      }

      id = R.id.percentIndicator;
      MaterialTextView percentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (percentIndicator == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.startTimeTitleView;
      MaterialTextView startTimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitleView == null) {
        break missingId;
      }

      id = R.id.startTimeView;
      MaterialTextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This return is reached only when all 44 lookups found a view. The arguments must stay in
      // the constructor's parameter order, and the cast of rootView happens here, last.
      return new ActivityIntermittentActivityBinding((NestedScrollView) rootView,
          autofagiaContainer, autofagiaDesc, autofagiaIcon, autofagiaInfoView, autofagiaTitle,
          cetosisContainer, cetosisDesc, cetosisIcon, cetosisInfoView, cetosisTitle,
          counterTitleView, counterView, currentFaseIcon, dateTimeContainer,
          decreaseGlucoseContainer, decreaseGlucoseDesc, decreaseGlucoseIcon,
          decreaseGlucoseInfoView, decreaseGlucoseTitle, endTimeTitleView, endTimeView,
          estabilizationGlucoseContainer, estabilizationGlucoseDesc, estabilizationGlucoseIcon,
          estabilizationGlucoseInfoView, estabilizationGlucoseTitle, fasesContainer,
          fastingTypeView, fatBurningContainer, fatBurningDesc, fatBurningIcon,
          fatBurningInfoView, fatBurningTitle, finishView, increaseGlucoseContainer,
          increaseGlucoseDesc, increaseGlucoseIcon, increaseGlucoseInfoView,
          increaseGlucoseTitle, percentIndicator, progressIndicator, startTimeTitleView,
          startTimeView, titleView);
    }
    // Example: if the layout lacks autofagiaDesc, the block breaks with id set to
    // R.id.autofagiaDesc, getResourceName turns that id into its full package:type/entry name, and
    // the message ends with that name. Later ids are never searched, so only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the @NonNull return contract; a
    // caller that must tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
