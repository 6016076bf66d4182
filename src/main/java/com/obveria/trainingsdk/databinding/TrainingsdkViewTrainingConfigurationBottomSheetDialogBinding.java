/*
 * Gives typed, non-null access to the views of the
 * trainingsdk_view_training_configuration_bottom_sheet_dialog layout, whose root is a
 * NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both routes end in bind, which finds each required view
 * under the root by its R.id, in a fixed order, and hands them all to the private constructor. If
 * any lookup comes back null, binding stops at that view and throws. The finished object only
 * holds references and keeps no other state.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

public final class TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as the public scroll
   * field, because bind passes the root view as both constructor arguments.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Container, title and info icon for the activities section. The binding exposes no child
   * entries for this section, so anything placed inside it must be reached through the container
   * itself.
   */
  @NonNull
  public final ConstraintLayout activitiesContainer;

  @NonNull
  public final AppCompatImageView activitiesInfo;

  @NonNull
  public final TextView activitiesTitle;

  /**
   * A ConstraintLayout found under the root by the bottom_sheet id. The root view is the
   * NestedScrollView, not this layout, so code that needs the scrolling root should use getRoot or
   * scroll instead.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Typed as the library's CustomTextView, not a plain TextView. bind assigns the looked-up view
   * to this type, so a view with the closeButton id that is some other class fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CustomTextView closeButton;

  /**
   * Container for the weekday section. Each weekday has a LinearLayoutCompat row and a separate
   * AppCompatTextView for its label. Unlike the difficulty, duration and training-place options,
   * the weekday rows have no image field.
   */
  @NonNull
  public final ConstraintLayout daysContainer;

  /**
   * One weekday row. Its label is held in the matching Text field, for example daysFriday pairs
   * with daysFridayText. Clicks and selection state for the row, if any, are handled outside this
   * class.
   */
  @NonNull
  public final LinearLayoutCompat daysFriday;

  @NonNull
  public final AppCompatTextView daysFridayText;

  /**
   * Info icon for the weekday section, following the same container, title and info pattern as the
   * other sections.
   */
  @NonNull
  public final AppCompatImageView daysInfo;

  @NonNull
  public final LinearLayoutCompat daysMonday;

  @NonNull
  public final AppCompatTextView daysMondayText;

  @NonNull
  public final LinearLayoutCompat daysSaturday;

  @NonNull
  public final AppCompatTextView daysSaturdayText;

  @NonNull
  public final LinearLayoutCompat daysSunday;

  @NonNull
  public final AppCompatTextView daysSundayText;

  @NonNull
  public final LinearLayoutCompat daysThursday;

  @NonNull
  public final AppCompatTextView daysThursdayText;

  /**
   * Heading of the weekday section. It is a plain TextView, while the weekday labels are
   * AppCompatTextView instances.
   */
  @NonNull
  public final TextView daysTitle;

  @NonNull
  public final LinearLayoutCompat daysTuesday;

  @NonNull
  public final AppCompatTextView daysTuesdayText;

  @NonNull
  public final LinearLayoutCompat daysWednesday;

  @NonNull
  public final AppCompatTextView daysWednesdayText;

  /**
   * Container for the dificultadejercicios section. It holds three options named Easy, Medium and
   * Hard, plus a title and an info icon.
   */
  @NonNull
  public final ConstraintLayout dificultadejerciciosContainer;

  /**
   * Each dificultadejercicios option is a triple: a LinearLayoutCompat row, an AppCompatImageView
   * and an AppCompatTextView. Easy, Hard and Medium all follow this shape, so code that styles one
   * option can be applied to the others by swapping the three fields.
   */
  @NonNull
  public final LinearLayoutCompat dificultadejerciciosEasy;

  @NonNull
  public final AppCompatImageView dificultadejerciciosEasyImage;

  @NonNull
  public final AppCompatTextView dificultadejerciciosEasyText;

  @NonNull
  public final LinearLayoutCompat dificultadejerciciosHard;

  @NonNull
  public final AppCompatImageView dificultadejerciciosHardImage;

  @NonNull
  public final AppCompatTextView dificultadejerciciosHardText;

  /**
   * Info icon for the dificultadejercicios section. It sits between the Hard and Medium fields
   * only because fields are ordered alphabetically by id.
   */
  @NonNull
  public final AppCompatImageView dificultadejerciciosInfo;

  @NonNull
  public final LinearLayoutCompat dificultadejerciciosMedium;

  @NonNull
  public final AppCompatImageView dificultadejerciciosMediumImage;

  @NonNull
  public final AppCompatTextView dificultadejerciciosMediumText;

  @NonNull
  public final TextView dificultadejerciciosTitle;

  /**
   * The duration section has four options, 30, 40, 60 and Smart. Each option has a row, an image
   * and a text, in the same triple shape as the difficulty options. The numbers are taken from the
   * ids as they stand.
   */
  @NonNull
  public final LinearLayoutCompat duration30;

  @NonNull
  public final AppCompatImageView duration30Image;

  @NonNull
  public final AppCompatTextView duration30Text;

  @NonNull
  public final LinearLayoutCompat duration40;

  @NonNull
  public final AppCompatImageView duration40Image;

  @NonNull
  public final AppCompatTextView duration40Text;

  @NonNull
  public final LinearLayoutCompat duration60;

  @NonNull
  public final AppCompatImageView duration60Image;

  @NonNull
  public final AppCompatTextView duration60Text;

  /**
   * Container, info icon and title for the four duration options declared around it.
   */
  @NonNull
  public final ConstraintLayout durationContainer;

  @NonNull
  public final AppCompatImageView durationInfo;

  /**
   * The fourth duration option, with the same row, image and text triple as duration30, duration40
   * and duration60.
   */
  @NonNull
  public final LinearLayoutCompat durationSmart;

  @NonNull
  public final AppCompatImageView durationSmartImage;

  @NonNull
  public final AppCompatTextView durationSmartText;

  @NonNull
  public final TextView durationTitle;

  /**
   * Container, info icon and title for the equipment section. As with activities, no individual
   * equipment entries are exposed by this binding.
   */
  @NonNull
  public final ConstraintLayout equipmentContainer;

  @NonNull
  public final AppCompatImageView equipmentInfo;

  @NonNull
  public final TextView equipmentTitle;

  /**
   * The only MaterialButton in the layout. Like every other field it is guaranteed non-null once
   * bind returns.
   */
  @NonNull
  public final MaterialButton generateButton;

  /**
   * The goal section splits into a fitness part and a sport part. Each part has its own title and
   * container, and the section as a whole has goalTitle and goalInfo.
   */
  @NonNull
  public final TextView goalFitnessTitle;

  @NonNull
  public final AppCompatImageView goalInfo;

  @NonNull
  public final TextView goalSportTitle;

  @NonNull
  public final TextView goalTitle;

  /**
   * The two goal containers are separate ConstraintLayouts. No child views inside them are bound
   * here.
   */
  @NonNull
  public final ConstraintLayout goalsFitnessContainer;

  @NonNull
  public final ConstraintLayout goalsSportContainer;

  /**
   * Info icon, title and container for the healthproblem section. The container id uses the plural
   * healthproblems while the title and info ids use the singular, and the lookups in bind must
   * keep that exact spelling.
   */
  @NonNull
  public final AppCompatImageView healthproblemInfo;

  @NonNull
  public final TextView healthproblemTitle;

  @NonNull
  public final ConstraintLayout healthproblemsContainer;

  /**
   * A standalone TextView that does not belong to any of the container groups above.
   */
  @NonNull
  public final TextView medicalInformationTextview;

  /**
   * Container for the nivelentrenamiento section. It has the same Easy, Medium and Hard triple
   * structure as the dificultadejercicios section, with a row, an image and a text for each
   * option, plus a title and an info icon.
   */
  @NonNull
  public final ConstraintLayout nivelentrenamientoContainer;

  @NonNull
  public final LinearLayoutCompat nivelentrenamientoEasy;

  @NonNull
  public final AppCompatImageView nivelentrenamientoEasyImage;

  @NonNull
  public final AppCompatTextView nivelentrenamientoEasyText;

  @NonNull
  public final LinearLayoutCompat nivelentrenamientoHard;

  @NonNull
  public final AppCompatImageView nivelentrenamientoHardImage;

  @NonNull
  public final AppCompatTextView nivelentrenamientoHardText;

  @NonNull
  public final AppCompatImageView nivelentrenamientoInfo;

  @NonNull
  public final LinearLayoutCompat nivelentrenamientoMedium;

  @NonNull
  public final AppCompatImageView nivelentrenamientoMediumImage;

  @NonNull
  public final AppCompatTextView nivelentrenamientoMediumText;

  @NonNull
  public final TextView nivelentrenamientoTitle;

  /**
   * Not looked up by id. bind casts the root view to NestedScrollView and passes it here, so
   * scroll, rootView and getRoot() are all the same object.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * Container for the trainingplace section, with two options, Indoor and Outdoor. Each option is
   * a row, an image and a text, plus the section title and info icon.
   */
  @NonNull
  public final ConstraintLayout trainingplaceContainer;

  @NonNull
  public final LinearLayoutCompat trainingplaceIndoor;

  @NonNull
  public final AppCompatImageView trainingplaceIndoorImage;

  @NonNull
  public final AppCompatTextView trainingplaceIndoorText;

  @NonNull
  public final AppCompatImageView trainingplaceInfo;

  @NonNull
  public final LinearLayoutCompat trainingplaceOutdoor;

  @NonNull
  public final AppCompatImageView trainingplaceOutdoorImage;

  @NonNull
  public final AppCompatTextView trainingplaceOutdoorText;

  @NonNull
  public final TextView trainingplaceTitle;

  /**
   * Takes one argument per field, in the same alphabetical order as the fields. bind passes the
   * root view twice, once as rootView and once as scroll. The parameters are positional, and many
   * of them share a type such as LinearLayoutCompat or AppCompatImageView, so swapping two of them
   * would still compile while wiring the wrong views.
   */
  private TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout activitiesContainer, @NonNull AppCompatImageView activitiesInfo,
      @NonNull TextView activitiesTitle, @NonNull ConstraintLayout bottomSheet,
      @NonNull CustomTextView closeButton, @NonNull ConstraintLayout daysContainer,
      @NonNull LinearLayoutCompat daysFriday, @NonNull AppCompatTextView daysFridayText,
      @NonNull AppCompatImageView daysInfo, @NonNull LinearLayoutCompat daysMonday,
      @NonNull AppCompatTextView daysMondayText, @NonNull LinearLayoutCompat daysSaturday,
      @NonNull AppCompatTextView daysSaturdayText, @NonNull LinearLayoutCompat daysSunday,
      @NonNull AppCompatTextView daysSundayText, @NonNull LinearLayoutCompat daysThursday,
      @NonNull AppCompatTextView daysThursdayText, @NonNull TextView daysTitle,
      @NonNull LinearLayoutCompat daysTuesday, @NonNull AppCompatTextView daysTuesdayText,
      @NonNull LinearLayoutCompat daysWednesday, @NonNull AppCompatTextView daysWednesdayText,
      @NonNull ConstraintLayout dificultadejerciciosContainer,
      @NonNull LinearLayoutCompat dificultadejerciciosEasy,
      @NonNull AppCompatImageView dificultadejerciciosEasyImage,
      @NonNull AppCompatTextView dificultadejerciciosEasyText,
      @NonNull LinearLayoutCompat dificultadejerciciosHard,
      @NonNull AppCompatImageView dificultadejerciciosHardImage,
      @NonNull AppCompatTextView dificultadejerciciosHardText,
      @NonNull AppCompatImageView dificultadejerciciosInfo,
      @NonNull LinearLayoutCompat dificultadejerciciosMedium,
      @NonNull AppCompatImageView dificultadejerciciosMediumImage,
      @NonNull AppCompatTextView dificultadejerciciosMediumText,
      @NonNull TextView dificultadejerciciosTitle, @NonNull LinearLayoutCompat duration30,
      @NonNull AppCompatImageView duration30Image, @NonNull AppCompatTextView duration30Text,
      @NonNull LinearLayoutCompat duration40, @NonNull AppCompatImageView duration40Image,
      @NonNull AppCompatTextView duration40Text, @NonNull LinearLayoutCompat duration60,
      @NonNull AppCompatImageView duration60Image, @NonNull AppCompatTextView duration60Text,
      @NonNull ConstraintLayout durationContainer, @NonNull AppCompatImageView durationInfo,
      @NonNull LinearLayoutCompat durationSmart, @NonNull AppCompatImageView durationSmartImage,
      @NonNull AppCompatTextView durationSmartText, @NonNull TextView durationTitle,
      @NonNull ConstraintLayout equipmentContainer, @NonNull AppCompatImageView equipmentInfo,
      @NonNull TextView equipmentTitle, @NonNull MaterialButton generateButton,
      @NonNull TextView goalFitnessTitle, @NonNull AppCompatImageView goalInfo,
      @NonNull TextView goalSportTitle, @NonNull TextView goalTitle,
      @NonNull ConstraintLayout goalsFitnessContainer,
      @NonNull ConstraintLayout goalsSportContainer,
      @NonNull AppCompatImageView healthproblemInfo, @NonNull TextView healthproblemTitle,
      @NonNull ConstraintLayout healthproblemsContainer,
      @NonNull TextView medicalInformationTextview,
      @NonNull ConstraintLayout nivelentrenamientoContainer,
      @NonNull LinearLayoutCompat nivelentrenamientoEasy,
      @NonNull AppCompatImageView nivelentrenamientoEasyImage,
      @NonNull AppCompatTextView nivelentrenamientoEasyText,
      @NonNull LinearLayoutCompat nivelentrenamientoHard,
      @NonNull AppCompatImageView nivelentrenamientoHardImage,
      @NonNull AppCompatTextView nivelentrenamientoHardText,
      @NonNull AppCompatImageView nivelentrenamientoInfo,
      @NonNull LinearLayoutCompat nivelentrenamientoMedium,
      @NonNull AppCompatImageView nivelentrenamientoMediumImage,
      @NonNull AppCompatTextView nivelentrenamientoMediumText,
      @NonNull TextView nivelentrenamientoTitle, @NonNull NestedScrollView scroll,
      @NonNull ConstraintLayout trainingplaceContainer,
      @NonNull LinearLayoutCompat trainingplaceIndoor,
      @NonNull AppCompatImageView trainingplaceIndoorImage,
      @NonNull AppCompatTextView trainingplaceIndoorText,
      @NonNull AppCompatImageView trainingplaceInfo,
      @NonNull LinearLayoutCompat trainingplaceOutdoor,
      @NonNull AppCompatImageView trainingplaceOutdoorImage,
      @NonNull AppCompatTextView trainingplaceOutdoorText,
      @NonNull TextView trainingplaceTitle) {
    // The assignments do nothing beyond storing references. All validation has already happened in
    // bind before this constructor can run.
    this.rootView = rootView;
    this.activitiesContainer = activitiesContainer;
    this.activitiesInfo = activitiesInfo;
    this.activitiesTitle = activitiesTitle;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.daysContainer = daysContainer;
    this.daysFriday = daysFriday;
    this.daysFridayText = daysFridayText;
    this.daysInfo = daysInfo;
    this.daysMonday = daysMonday;
    this.daysMondayText = daysMondayText;
    this.daysSaturday = daysSaturday;
    this.daysSaturdayText = daysSaturdayText;
    this.daysSunday = daysSunday;
    this.daysSundayText = daysSundayText;
    this.daysThursday = daysThursday;
    this.daysThursdayText = daysThursdayText;
    this.daysTitle = daysTitle;
    this.daysTuesday = daysTuesday;
    this.daysTuesdayText = daysTuesdayText;
    this.daysWednesday = daysWednesday;
    this.daysWednesdayText = daysWednesdayText;
    this.dificultadejerciciosContainer = dificultadejerciciosContainer;
    this.dificultadejerciciosEasy = dificultadejerciciosEasy;
    this.dificultadejerciciosEasyImage = dificultadejerciciosEasyImage;
    this.dificultadejerciciosEasyText = dificultadejerciciosEasyText;
    this.dificultadejerciciosHard = dificultadejerciciosHard;
    this.dificultadejerciciosHardImage = dificultadejerciciosHardImage;
    this.dificultadejerciciosHardText = dificultadejerciciosHardText;
    this.dificultadejerciciosInfo = dificultadejerciciosInfo;
    this.dificultadejerciciosMedium = dificultadejerciciosMedium;
    this.dificultadejerciciosMediumImage = dificultadejerciciosMediumImage;
    this.dificultadejerciciosMediumText = dificultadejerciciosMediumText;
    this.dificultadejerciciosTitle = dificultadejerciciosTitle;
    this.duration30 = duration30;
    this.duration30Image = duration30Image;
    this.duration30Text = duration30Text;
    this.duration40 = duration40;
    this.duration40Image = duration40Image;
    this.duration40Text = duration40Text;
    this.duration60 = duration60;
    this.duration60Image = duration60Image;
    this.duration60Text = duration60Text;
    this.durationContainer = durationContainer;
    this.durationInfo = durationInfo;
    this.durationSmart = durationSmart;
    this.durationSmartImage = durationSmartImage;
    this.durationSmartText = durationSmartText;
    this.durationTitle = durationTitle;
    this.equipmentContainer = equipmentContainer;
    this.equipmentInfo = equipmentInfo;
    this.equipmentTitle = equipmentTitle;
    this.generateButton = generateButton;
    this.goalFitnessTitle = goalFitnessTitle;
    this.goalInfo = goalInfo;
    this.goalSportTitle = goalSportTitle;
    this.goalTitle = goalTitle;
    this.goalsFitnessContainer = goalsFitnessContainer;
    this.goalsSportContainer = goalsSportContainer;
    this.healthproblemInfo = healthproblemInfo;
    this.healthproblemTitle = healthproblemTitle;
    this.healthproblemsContainer = healthproblemsContainer;
    this.medicalInformationTextview = medicalInformationTextview;
    this.nivelentrenamientoContainer = nivelentrenamientoContainer;
    this.nivelentrenamientoEasy = nivelentrenamientoEasy;
    this.nivelentrenamientoEasyImage = nivelentrenamientoEasyImage;
    this.nivelentrenamientoEasyText = nivelentrenamientoEasyText;
    this.nivelentrenamientoHard = nivelentrenamientoHard;
    this.nivelentrenamientoHardImage = nivelentrenamientoHardImage;
    this.nivelentrenamientoHardText = nivelentrenamientoHardText;
    this.nivelentrenamientoInfo = nivelentrenamientoInfo;
    this.nivelentrenamientoMedium = nivelentrenamientoMedium;
    this.nivelentrenamientoMediumImage = nivelentrenamientoMediumImage;
    this.nivelentrenamientoMediumText = nivelentrenamientoMediumText;
    this.nivelentrenamientoTitle = nivelentrenamientoTitle;
    // Receives the same reference as rootView, from the cast in bind.
    this.scroll = scroll;
    this.trainingplaceContainer = trainingplaceContainer;
    this.trainingplaceIndoor = trainingplaceIndoor;
    this.trainingplaceIndoorImage = trainingplaceIndoorImage;
    this.trainingplaceIndoorText = trainingplaceIndoorText;
    this.trainingplaceInfo = trainingplaceInfo;
    this.trainingplaceOutdoor = trainingplaceOutdoor;
    this.trainingplaceOutdoorImage = trainingplaceOutdoorImage;
    this.trainingplaceOutdoorText = trainingplaceOutdoorText;
    this.trainingplaceTitle = trainingplaceTitle;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored NestedScrollView. Because the root
   * is narrowed to NestedScrollView here, callers get scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A convenience overload that inflates the layout with no parent and no attachment.
   */
  @NonNull
  public static TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent together with false is the only combination that avoids the addView
    // call in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true the parent must be non-null,
   * because parent.addView is called on it directly; a null parent with true ends in a
   * NullPointerException.
   */
  @NonNull
  public static TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asks to attach. With a
    // non-null parent, LayoutInflater still uses the parent to build layout params for the root.
    // Attaching is then done separately with addView, so the root view itself, not the parent,
    // comes back from inflate and is what bind receives.
    View root = inflater.inflate(R.layout.trainingsdk_view_training_configuration_bottom_sheet_dialog, parent, false);
    // Only attaches when asked. With attachToParent false, the caller is responsible for adding
    // getRoot() to a view hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a view passed to bind directly, so
    // a layout variant that lacks any required id fails here.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView by id and builds the binding. rootView must be a
   * NestedScrollView, or the cast before trainingplace_container fails with a ClassCastException.
   * It must also contain a view for each id below, of a type assignable to the field, or bind
   * throws.
   */
  @NonNull
  public static TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding bind(
      @NonNull View rootView) {
    // Always holds the id of the lookup most recently tried. When a lookup fails, this is the
    // value the error message after the labeled block turns into a resource name, so every lookup
    // sets it before searching.
    int id;
    // A labeled block used as a single exit for failure. Any break missingId skips the remaining
    // lookups and the constructor call and falls through to the throw at the end. The only normal
    // way out is the return inside the block.
    missingId: {
      // Lookups run in the same alphabetical order as the fields. The order decides which id is
      // reported when several views are missing: only the first one reached is named.
      id = R.id.activities_container;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when no
      // view has the id. The generic return type is assigned straight to the declared type, so a
      // view with the right id but an incompatible class throws a ClassCastException here instead
      // of taking the missing-view path.
      ConstraintLayout activitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitiesContainer == null) {
        // For example, if a layout lacked activities_info but had activities_container, the first
        // lookup would succeed. id would then be set to R.id.activities_info, this second lookup
        // would return null, and the break would send control to the throw with that id.
        break missingId;
      }

      id = R.id.activities_info;
      AppCompatImageView activitiesInfo = ViewBindings.findChildViewById(rootView, id);
      if (activitiesInfo == null) {
        break missingId;
      }

      id = R.id.activities_title;
      TextView activitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores. The lookup must match the id
      // exactly as the layout declares it, so renaming either side alone makes bind throw for
      // closeButton.
      id = R.id.closeButton;
      CustomTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.days_container;
      ConstraintLayout daysContainer = ViewBindings.findChildViewById(rootView, id);
      if (daysContainer == null) {
        break missingId;
      }

      id = R.id.days_friday;
      LinearLayoutCompat daysFriday = ViewBindings.findChildViewById(rootView, id);
      if (daysFriday == null) {
        break missingId;
      }

      id = R.id.days_friday_text;
      AppCompatTextView daysFridayText = ViewBindings.findChildViewById(rootView, id);
      if (daysFridayText == null) {
        break missingId;
      }

      id = R.id.days_info;
      AppCompatImageView daysInfo = ViewBindings.findChildViewById(rootView, id);
      if (daysInfo == null) {
        break missingId;
      }

      id = R.id.days_monday;
      LinearLayoutCompat daysMonday = ViewBindings.findChildViewById(rootView, id);
      if (daysMonday == null) {
        break missingId;
      }

      id = R.id.days_monday_text;
      AppCompatTextView daysMondayText = ViewBindings.findChildViewById(rootView, id);
      if (daysMondayText == null) {
        break missingId;
      }

      id = R.id.days_saturday;
      LinearLayoutCompat daysSaturday = ViewBindings.findChildViewById(rootView, id);
      if (daysSaturday == null) {
        break missingId;
      }

      id = R.id.days_saturday_text;
      AppCompatTextView daysSaturdayText = ViewBindings.findChildViewById(rootView, id);
      if (daysSaturdayText == null) {
        break missingId;
      }

      id = R.id.days_sunday;
      LinearLayoutCompat daysSunday = ViewBindings.findChildViewById(rootView, id);
      if (daysSunday == null) {
        break missingId;
      }

      id = R.id.days_sunday_text;
      AppCompatTextView daysSundayText = ViewBindings.findChildViewById(rootView, id);
      if (daysSundayText == null) {
        break missingId;
      }

      id = R.id.days_thursday;
      LinearLayoutCompat daysThursday = ViewBindings.findChildViewById(rootView, id);
      if (daysThursday == null) {
        break missingId;
      }

      id = R.id.days_thursday_text;
      AppCompatTextView daysThursdayText = ViewBindings.findChildViewById(rootView, id);
      if (daysThursdayText == null) {
        break missingId;
      }

      id = R.id.days_title;
      TextView daysTitle = ViewBindings.findChildViewById(rootView, id);
      if (daysTitle == null) {
        break missingId;
      }

      id = R.id.days_tuesday;
      LinearLayoutCompat daysTuesday = ViewBindings.findChildViewById(rootView, id);
      if (daysTuesday == null) {
        break missingId;
      }

      id = R.id.days_tuesday_text;
      AppCompatTextView daysTuesdayText = ViewBindings.findChildViewById(rootView, id);
      if (daysTuesdayText == null) {
        break missingId;
      }

      id = R.id.days_wednesday;
      LinearLayoutCompat daysWednesday = ViewBindings.findChildViewById(rootView, id);
      if (daysWednesday == null) {
        break missingId;
      }

      id = R.id.days_wednesday_text;
      AppCompatTextView daysWednesdayText = ViewBindings.findChildViewById(rootView, id);
      if (daysWednesdayText == null) {
        break missingId;
      }

      // From here the dificultadejercicios views are looked up: the container, then each option
      // row, image and text, then the info icon and title, in the same order as the fields.
      id = R.id.dificultadejercicios_container;
      ConstraintLayout dificultadejerciciosContainer = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosContainer == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_easy;
      LinearLayoutCompat dificultadejerciciosEasy = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosEasy == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_easy_image;
      AppCompatImageView dificultadejerciciosEasyImage = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosEasyImage == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_easy_text;
      AppCompatTextView dificultadejerciciosEasyText = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosEasyText == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_hard;
      LinearLayoutCompat dificultadejerciciosHard = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosHard == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_hard_image;
      AppCompatImageView dificultadejerciciosHardImage = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosHardImage == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_hard_text;
      AppCompatTextView dificultadejerciciosHardText = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosHardText == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_info;
      AppCompatImageView dificultadejerciciosInfo = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosInfo == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_medium;
      LinearLayoutCompat dificultadejerciciosMedium = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosMedium == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_medium_image;
      AppCompatImageView dificultadejerciciosMediumImage = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosMediumImage == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_medium_text;
      AppCompatTextView dificultadejerciciosMediumText = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosMediumText == null) {
        break missingId;
      }

      id = R.id.dificultadejercicios_title;
      TextView dificultadejerciciosTitle = ViewBindings.findChildViewById(rootView, id);
      if (dificultadejerciciosTitle == null) {
        break missingId;
      }

      // The duration ids include the digits as written, such as duration_30 and duration_30_image.
      // The 30, 40 and 60 rows come before duration_container only because of alphabetical order.
      id = R.id.duration_30;
      LinearLayoutCompat duration30 = ViewBindings.findChildViewById(rootView, id);
      if (duration30 == null) {
        break missingId;
      }

      id = R.id.duration_30_image;
      AppCompatImageView duration30Image = ViewBindings.findChildViewById(rootView, id);
      if (duration30Image == null) {
        break missingId;
      }

      id = R.id.duration_30_text;
      AppCompatTextView duration30Text = ViewBindings.findChildViewById(rootView, id);
      if (duration30Text == null) {
        break missingId;
      }

      id = R.id.duration_40;
      LinearLayoutCompat duration40 = ViewBindings.findChildViewById(rootView, id);
      if (duration40 == null) {
        break missingId;
      }

      id = R.id.duration_40_image;
      AppCompatImageView duration40Image = ViewBindings.findChildViewById(rootView, id);
      if (duration40Image == null) {
        break missingId;
      }

      id = R.id.duration_40_text;
      AppCompatTextView duration40Text = ViewBindings.findChildViewById(rootView, id);
      if (duration40Text == null) {
        break missingId;
      }

      id = R.id.duration_60;
      LinearLayoutCompat duration60 = ViewBindings.findChildViewById(rootView, id);
      if (duration60 == null) {
        break missingId;
      }

      id = R.id.duration_60_image;
      AppCompatImageView duration60Image = ViewBindings.findChildViewById(rootView, id);
      if (duration60Image == null) {
        break missingId;
      }

      id = R.id.duration_60_text;
      AppCompatTextView duration60Text = ViewBindings.findChildViewById(rootView, id);
      if (duration60Text == null) {
        break missingId;
      }

      id = R.id.duration_container;
      ConstraintLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_info;
      AppCompatImageView durationInfo = ViewBindings.findChildViewById(rootView, id);
      if (durationInfo == null) {
        break missingId;
      }

      id = R.id.duration_smart;
      LinearLayoutCompat durationSmart = ViewBindings.findChildViewById(rootView, id);
      if (durationSmart == null) {
        break missingId;
      }

      id = R.id.duration_smart_image;
      AppCompatImageView durationSmartImage = ViewBindings.findChildViewById(rootView, id);
      if (durationSmartImage == null) {
        break missingId;
      }

      id = R.id.duration_smart_text;
      AppCompatTextView durationSmartText = ViewBindings.findChildViewById(rootView, id);
      if (durationSmartText == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.equipment_container;
      ConstraintLayout equipmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (equipmentContainer == null) {
        break missingId;
      }

      id = R.id.equipment_info;
      AppCompatImageView equipmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (equipmentInfo == null) {
        break missingId;
      }

      id = R.id.equipment_title;
      TextView equipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitle == null) {
        break missingId;
      }

      // The generate button lookup works like the others. A view with this id that is not a
      // MaterialButton fails at the assignment rather than reaching the null check.
      id = R.id.generate_button;
      MaterialButton generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.goal_fitness_title;
      TextView goalFitnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalFitnessTitle == null) {
        break missingId;
      }

      id = R.id.goal_info;
      AppCompatImageView goalInfo = ViewBindings.findChildViewById(rootView, id);
      if (goalInfo == null) {
        break missingId;
      }

      id = R.id.goal_sport_title;
      TextView goalSportTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalSportTitle == null) {
        break missingId;
      }

      id = R.id.goal_title;
      TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.goals_fitness_container;
      ConstraintLayout goalsFitnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsFitnessContainer == null) {
        break missingId;
      }

      id = R.id.goals_sport_container;
      ConstraintLayout goalsSportContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalsSportContainer == null) {
        break missingId;
      }

      id = R.id.healthproblem_info;
      AppCompatImageView healthproblemInfo = ViewBindings.findChildViewById(rootView, id);
      if (healthproblemInfo == null) {
        break missingId;
      }

      id = R.id.healthproblem_title;
      TextView healthproblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthproblemTitle == null) {
        break missingId;
      }

      id = R.id.healthproblems_container;
      ConstraintLayout healthproblemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (healthproblemsContainer == null) {
        break missingId;
      }

      // After this lookup and the nivelentrenamiento ones that follow, the root is cast. A missing
      // view up to this point is still reported as missing before any cast problem is detected.
      id = R.id.medical_information_textview;
      TextView medicalInformationTextview = ViewBindings.findChildViewById(rootView, id);
      if (medicalInformationTextview == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_container;
      ConstraintLayout nivelentrenamientoContainer = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoContainer == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_easy;
      LinearLayoutCompat nivelentrenamientoEasy = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoEasy == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_easy_image;
      AppCompatImageView nivelentrenamientoEasyImage = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoEasyImage == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_easy_text;
      AppCompatTextView nivelentrenamientoEasyText = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoEasyText == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_hard;
      LinearLayoutCompat nivelentrenamientoHard = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoHard == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_hard_image;
      AppCompatImageView nivelentrenamientoHardImage = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoHardImage == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_hard_text;
      AppCompatTextView nivelentrenamientoHardText = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoHardText == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_info;
      AppCompatImageView nivelentrenamientoInfo = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoInfo == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_medium;
      LinearLayoutCompat nivelentrenamientoMedium = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoMedium == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_medium_image;
      AppCompatImageView nivelentrenamientoMediumImage = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoMediumImage == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_medium_text;
      AppCompatTextView nivelentrenamientoMediumText = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoMediumText == null) {
        break missingId;
      }

      id = R.id.nivelentrenamiento_title;
      TextView nivelentrenamientoTitle = ViewBindings.findChildViewById(rootView, id);
      if (nivelentrenamientoTitle == null) {
        break missingId;
      }

      // Unlike every other field, scroll is not found by id. It is the root itself, cast to
      // NestedScrollView. If rootView is some other class, this line throws a ClassCastException
      // even when all the earlier lookups succeeded.
      NestedScrollView scroll = (NestedScrollView) rootView;

      // The trainingplace lookups come after the cast only because of alphabetical order. A
      // missing trainingplace view is therefore reported only when the root cast has already
      // succeeded.
      id = R.id.trainingplace_container;
      ConstraintLayout trainingplaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceContainer == null) {
        break missingId;
      }

      id = R.id.trainingplace_indoor;
      LinearLayoutCompat trainingplaceIndoor = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceIndoor == null) {
        break missingId;
      }

      id = R.id.trainingplace_indoor_image;
      AppCompatImageView trainingplaceIndoorImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceIndoorImage == null) {
        break missingId;
      }

      id = R.id.trainingplace_indoor_text;
      AppCompatTextView trainingplaceIndoorText = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceIndoorText == null) {
        break missingId;
      }

      id = R.id.trainingplace_info;
      AppCompatImageView trainingplaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceInfo == null) {
        break missingId;
      }

      id = R.id.trainingplace_outdoor;
      LinearLayoutCompat trainingplaceOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceOutdoor == null) {
        break missingId;
      }

      id = R.id.trainingplace_outdoor_image;
      AppCompatImageView trainingplaceOutdoorImage = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceOutdoorImage == null) {
        break missingId;
      }

      id = R.id.trainingplace_outdoor_text;
      AppCompatTextView trainingplaceOutdoorText = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceOutdoorText == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required view was found and had a
      // compatible type.
      id = R.id.trainingplace_title;
      TextView trainingplaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingplaceTitle == null) {
        break missingId;
      }

      // The root view is cast again for the first constructor argument and also passed as scroll.
      // Both arguments therefore refer to the same NestedScrollView. The argument order must match
      // the constructor's parameter order exactly.
      return new TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding((NestedScrollView) rootView,
          activitiesContainer, activitiesInfo, activitiesTitle, bottomSheet, closeButton,
          daysContainer, daysFriday, daysFridayText, daysInfo, daysMonday, daysMondayText,
          daysSaturday, daysSaturdayText, daysSunday, daysSundayText, daysThursday,
          daysThursdayText, daysTitle, daysTuesday, daysTuesdayText, daysWednesday,
          daysWednesdayText, dificultadejerciciosContainer, dificultadejerciciosEasy,
          dificultadejerciciosEasyImage, dificultadejerciciosEasyText, dificultadejerciciosHard,
          dificultadejerciciosHardImage, dificultadejerciciosHardText, dificultadejerciciosInfo,
          dificultadejerciciosMedium, dificultadejerciciosMediumImage,
          dificultadejerciciosMediumText, dificultadejerciciosTitle, duration30, duration30Image,
          duration30Text, duration40, duration40Image, duration40Text, duration60, duration60Image,
          duration60Text, durationContainer, durationInfo, durationSmart, durationSmartImage,
          durationSmartText, durationTitle, equipmentContainer, equipmentInfo, equipmentTitle,
          generateButton, goalFitnessTitle, goalInfo, goalSportTitle, goalTitle,
          goalsFitnessContainer, goalsSportContainer, healthproblemInfo, healthproblemTitle,
          healthproblemsContainer, medicalInformationTextview, nivelentrenamientoContainer,
          nivelentrenamientoEasy, nivelentrenamientoEasyImage, nivelentrenamientoEasyText,
          nivelentrenamientoHard, nivelentrenamientoHardImage, nivelentrenamientoHardText,
          nivelentrenamientoInfo, nivelentrenamientoMedium, nivelentrenamientoMediumImage,
          nivelentrenamientoMediumText, nivelentrenamientoTitle, scroll, trainingplaceContainer,
          trainingplaceIndoor, trainingplaceIndoorImage, trainingplaceIndoorText,
          trainingplaceInfo, trainingplaceOutdoor, trainingplaceOutdoorImage,
          trainingplaceOutdoorText, trainingplaceTitle);
    }
    // Only reached through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into the full resource name, in the form package:type/entry. For a missing
    // days_info view the message would end in id/days_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException carrying the resource name rather than by
    // returning null. Callers therefore never receive a partially bound object, and the message
    // names only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
