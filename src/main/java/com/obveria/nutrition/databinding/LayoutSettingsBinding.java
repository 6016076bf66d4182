/*
 * Holds typed references to every view of the settings layout that the rest of the program reads,
 * so callers reach sections, option buttons, progress bars and titles as fields instead of looking
 * up ids. The flow is inflate, then bind, then the private constructor: inflate turns
 * R.layout.layout_settings into a view tree, bind finds each required view under that tree's root,
 * and only when every lookup succeeds does it build the object. A missing view stops binding with
 * a NullPointerException naming the first absent id. Once built, the object only hands out the
 * views it was given.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obveria.nutrition.R;

/**
 * Immutable holder whose fields are all final and set once by the private constructor. Outside
 * code can only obtain an instance through inflate or bind, so any instance seen elsewhere has
 * passed every null check in bind.
 */
public final class LayoutSettingsBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind casts whatever view
   * it receives to LinearLayout, so the layout's root element must be a LinearLayout or binding
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Progress bar belonging to the allergies section. This and the other ProgressBar fields are
   * only stored here. When they are shown or hidden is decided by whichever code holds this
   * binding.
   */
  @NonNull
  public final ProgressBar allergiesLoader;

  /**
   * First of the allergy option buttons running through btnAllergiesWheat. Each is a
   * MaterialButton found by its own id in bind, and none is tied to the others here. Any grouping
   * or toggle behaviour among them comes from the layout or from callers.
   */
  @NonNull
  public final MaterialButton btnAllergiesAnimalMilk;

  @NonNull
  public final MaterialButton btnAllergiesEggs;

  @NonNull
  public final MaterialButton btnAllergiesFish;

  @NonNull
  public final MaterialButton btnAllergiesKiwi;

  @NonNull
  public final MaterialButton btnAllergiesNuts;

  @NonNull
  public final MaterialButton btnAllergiesPeanut;

  @NonNull
  public final MaterialButton btnAllergiesShellfood;

  @NonNull
  public final MaterialButton btnAllergiesSoy;

  @NonNull
  public final MaterialButton btnAllergiesStoneFruit;

  @NonNull
  public final MaterialButton btnAllergiesStrawberry;

  @NonNull
  public final MaterialButton btnAllergiesWalnuts;

  @NonNull
  public final MaterialButton btnAllergiesWheat;

  /**
   * Buttons for the count options, from breakfast through snack. They are declared and bound in
   * the same alphabetical order as the other fields, which is also the order in which bind checks
   * for them.
   */
  @NonNull
  public final MaterialButton btnCountBreakfast;

  @NonNull
  public final MaterialButton btnCountDinner;

  @NonNull
  public final MaterialButton btnCountLaunch;

  @NonNull
  public final MaterialButton btnCountMidDay;

  @NonNull
  public final MaterialButton btnCountSnack;

  /**
   * Buttons for the difficulty options, ordered alphabetically by field name as easy, hard, medium
   * rather than by level. Code that maps them to levels must not rely on declaration order.
   */
  @NonNull
  public final MaterialButton btnDifficultEasy;

  @NonNull
  public final MaterialButton btnDifficultHard;

  @NonNull
  public final MaterialButton btnDifficultMedium;

  /**
   * Dinner course buttons, stored under the field names as they stand in the layout ids,
   * btn_dinner_desert and the rest. A rename must change the layout id and this field together, or
   * bind will report the old id missing.
   */
  @NonNull
  public final MaterialButton btnDinnerDesert;

  @NonNull
  public final MaterialButton btnDinnerMain;

  @NonNull
  public final MaterialButton btnDinnerStarter;

  /**
   * Exclusion option buttons, running through btnExcludeVegetables. Each is looked up on its own,
   * so the order here only decides which missing one bind reports first.
   */
  @NonNull
  public final MaterialButton btnExcludeEggs;

  @NonNull
  public final MaterialButton btnExcludeFishes;

  @NonNull
  public final MaterialButton btnExcludeFruits;

  @NonNull
  public final MaterialButton btnExcludeLegumes;

  @NonNull
  public final MaterialButton btnExcludeMeals;

  @NonNull
  public final MaterialButton btnExcludeMilks;

  @NonNull
  public final MaterialButton btnExcludeNuts;

  @NonNull
  public final MaterialButton btnExcludePasta;

  @NonNull
  public final MaterialButton btnExcludeRices;

  @NonNull
  public final MaterialButton btnExcludeSalads;

  @NonNull
  public final MaterialButton btnExcludeShellfoods;

  @NonNull
  public final MaterialButton btnExcludeSoups;

  @NonNull
  public final MaterialButton btnExcludeSweets;

  @NonNull
  public final MaterialButton btnExcludeVegetables;

  /**
   * Fasting option buttons numbered 1 to 3, bound from ids btn_fasting_1, btn_fasting_2 and
   * btn_fasting_3. btnNoFasting further down is a separate field and a separate lookup.
   */
  @NonNull
  public final MaterialButton btnFasting1;

  @NonNull
  public final MaterialButton btnFasting2;

  @NonNull
  public final MaterialButton btnFasting3;

  /**
   * From here to btnVeryLight the buttons do not share one prefix. Field order stays alphabetical,
   * so goal, activity-level, diet and save buttons are mixed together in this list.
   */
  @NonNull
  public final MaterialButton btnGainMuscle;

  @NonNull
  public final MaterialButton btnHealthyLife;

  @NonNull
  public final MaterialButton btnIntense;

  /**
   * Course buttons under the launch prefix, matching ids btn_launch_desert, btn_launch_main and
   * btn_launch_starter. They parallel the dinner group above field for field.
   */
  @NonNull
  public final MaterialButton btnLaunchDesert;

  @NonNull
  public final MaterialButton btnLaunchMain;

  @NonNull
  public final MaterialButton btnLaunchStarter;

  @NonNull
  public final MaterialButton btnLight;

  @NonNull
  public final MaterialButton btnLoseWeight;

  @NonNull
  public final MaterialButton btnModerate;

  @NonNull
  public final MaterialButton btnNoFasting;

  @NonNull
  public final MaterialButton btnNoFodmap;

  @NonNull
  public final MaterialButton btnNoGluten;

  @NonNull
  public final MaterialButton btnNoMilk;

  /**
   * Save button, bound like every other button. This class attaches no click handling, so saving
   * behaviour comes entirely from code that holds the binding.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnVegan;

  @NonNull
  public final MaterialButton btnVegetarian;

  @NonNull
  public final MaterialButton btnVeryIntense;

  @NonNull
  public final MaterialButton btnVeryLight;

  @NonNull
  public final ProgressBar dinnerLoader;

  @NonNull
  public final ProgressBar excludeLoader;

  @NonNull
  public final ProgressBar fastingLoader;

  @NonNull
  public final ProgressBar launchLoader;

  /**
   * Section containers, each a ConstraintLayout found by its own id. bind does not check that a
   * button actually sits inside the matching container. It only checks that some view with each id
   * exists under the root.
   */
  @NonNull
  public final ConstraintLayout layoutAllergies;

  @NonNull
  public final ConstraintLayout layoutDifficult;

  @NonNull
  public final ConstraintLayout layoutDinnerDishes;

  @NonNull
  public final ConstraintLayout layoutExclude;

  @NonNull
  public final ConstraintLayout layoutFasting;

  @NonNull
  public final ConstraintLayout layoutFoodCount;

  @NonNull
  public final ConstraintLayout layoutLaunchDishes;

  @NonNull
  public final ConstraintLayout layoutPhysicActivity;

  @NonNull
  public final ConstraintLayout layoutPreferences;

  @NonNull
  public final ConstraintLayout layoutTarget;

  /**
   * Remaining progress bars, stored after the layout fields because field names are sorted
   * alphabetically and physic, preferences and target follow layout.
   */
  @NonNull
  public final ProgressBar physicLoader;

  @NonNull
  public final ProgressBar preferencesLoader;

  @NonNull
  public final ProgressBar targetLoader;

  /**
   * Section title text views. Like every other field they are non-null in any instance that bind
   * produced.
   */
  @NonNull
  public final TextView txtAllergies;

  @NonNull
  public final TextView txtDifficultTitle;

  @NonNull
  public final TextView txtDinnerDishesTxtTitle;

  @NonNull
  public final TextView txtExcludeAlimentsTitle;

  @NonNull
  public final TextView txtFastingTitle;

  @NonNull
  public final TextView txtFoodsCountTxtTitle;

  @NonNull
  public final TextView txtLaunchDishesTxtTitle;

  @NonNull
  public final TextView txtPhysicalActivity;

  @NonNull
  public final TextView txtPreferences;

  @NonNull
  public final TextView txtTarget;

  private LayoutSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar allergiesLoader, @NonNull MaterialButton btnAllergiesAnimalMilk,
      @NonNull MaterialButton btnAllergiesEggs, @NonNull MaterialButton btnAllergiesFish,
      @NonNull MaterialButton btnAllergiesKiwi, @NonNull MaterialButton btnAllergiesNuts,
      @NonNull MaterialButton btnAllergiesPeanut, @NonNull MaterialButton btnAllergiesShellfood,
      @NonNull MaterialButton btnAllergiesSoy, @NonNull MaterialButton btnAllergiesStoneFruit,
      @NonNull MaterialButton btnAllergiesStrawberry, @NonNull MaterialButton btnAllergiesWalnuts,
      @NonNull MaterialButton btnAllergiesWheat, @NonNull MaterialButton btnCountBreakfast,
      @NonNull MaterialButton btnCountDinner, @NonNull MaterialButton btnCountLaunch,
      @NonNull MaterialButton btnCountMidDay, @NonNull MaterialButton btnCountSnack,
      @NonNull MaterialButton btnDifficultEasy, @NonNull MaterialButton btnDifficultHard,
      @NonNull MaterialButton btnDifficultMedium, @NonNull MaterialButton btnDinnerDesert,
      @NonNull MaterialButton btnDinnerMain, @NonNull MaterialButton btnDinnerStarter,
      @NonNull MaterialButton btnExcludeEggs, @NonNull MaterialButton btnExcludeFishes,
      @NonNull MaterialButton btnExcludeFruits, @NonNull MaterialButton btnExcludeLegumes,
      @NonNull MaterialButton btnExcludeMeals, @NonNull MaterialButton btnExcludeMilks,
      @NonNull MaterialButton btnExcludeNuts, @NonNull MaterialButton btnExcludePasta,
      @NonNull MaterialButton btnExcludeRices, @NonNull MaterialButton btnExcludeSalads,
      @NonNull MaterialButton btnExcludeShellfoods, @NonNull MaterialButton btnExcludeSoups,
      @NonNull MaterialButton btnExcludeSweets, @NonNull MaterialButton btnExcludeVegetables,
      @NonNull MaterialButton btnFasting1, @NonNull MaterialButton btnFasting2,
      @NonNull MaterialButton btnFasting3, @NonNull MaterialButton btnGainMuscle,
      @NonNull MaterialButton btnHealthyLife, @NonNull MaterialButton btnIntense,
      @NonNull MaterialButton btnLaunchDesert, @NonNull MaterialButton btnLaunchMain,
      @NonNull MaterialButton btnLaunchStarter, @NonNull MaterialButton btnLight,
      @NonNull MaterialButton btnLoseWeight, @NonNull MaterialButton btnModerate,
      @NonNull MaterialButton btnNoFasting, @NonNull MaterialButton btnNoFodmap,
      @NonNull MaterialButton btnNoGluten, @NonNull MaterialButton btnNoMilk,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnVegan,
      @NonNull MaterialButton btnVegetarian, @NonNull MaterialButton btnVeryIntense,
      @NonNull MaterialButton btnVeryLight, @NonNull ProgressBar dinnerLoader,
      @NonNull ProgressBar excludeLoader, @NonNull ProgressBar fastingLoader,
      @NonNull ProgressBar launchLoader, @NonNull ConstraintLayout layoutAllergies,
      @NonNull ConstraintLayout layoutDifficult, @NonNull ConstraintLayout layoutDinnerDishes,
      @NonNull ConstraintLayout layoutExclude, @NonNull ConstraintLayout layoutFasting,
      @NonNull ConstraintLayout layoutFoodCount, @NonNull ConstraintLayout layoutLaunchDishes,
      @NonNull ConstraintLayout layoutPhysicActivity, @NonNull ConstraintLayout layoutPreferences,
      @NonNull ConstraintLayout layoutTarget, @NonNull ProgressBar physicLoader,
      @NonNull ProgressBar preferencesLoader, @NonNull ProgressBar targetLoader,
      @NonNull TextView txtAllergies, @NonNull TextView txtDifficultTitle,
      @NonNull TextView txtDinnerDishesTxtTitle, @NonNull TextView txtExcludeAlimentsTitle,
      @NonNull TextView txtFastingTitle, @NonNull TextView txtFoodsCountTxtTitle,
      @NonNull TextView txtLaunchDishesTxtTitle, @NonNull TextView txtPhysicalActivity,
      @NonNull TextView txtPreferences, @NonNull TextView txtTarget) {
    // Plain field copies in declaration order. No view is inspected or changed, so building the
    // binding has no visible effect on the tree.
    this.rootView = rootView;
    this.allergiesLoader = allergiesLoader;
    this.btnAllergiesAnimalMilk = btnAllergiesAnimalMilk;
    this.btnAllergiesEggs = btnAllergiesEggs;
    this.btnAllergiesFish = btnAllergiesFish;
    this.btnAllergiesKiwi = btnAllergiesKiwi;
    this.btnAllergiesNuts = btnAllergiesNuts;
    this.btnAllergiesPeanut = btnAllergiesPeanut;
    this.btnAllergiesShellfood = btnAllergiesShellfood;
    this.btnAllergiesSoy = btnAllergiesSoy;
    this.btnAllergiesStoneFruit = btnAllergiesStoneFruit;
    this.btnAllergiesStrawberry = btnAllergiesStrawberry;
    this.btnAllergiesWalnuts = btnAllergiesWalnuts;
    this.btnAllergiesWheat = btnAllergiesWheat;
    this.btnCountBreakfast = btnCountBreakfast;
    this.btnCountDinner = btnCountDinner;
    this.btnCountLaunch = btnCountLaunch;
    this.btnCountMidDay = btnCountMidDay;
    this.btnCountSnack = btnCountSnack;
    this.btnDifficultEasy = btnDifficultEasy;
    this.btnDifficultHard = btnDifficultHard;
    this.btnDifficultMedium = btnDifficultMedium;
    this.btnDinnerDesert = btnDinnerDesert;
    this.btnDinnerMain = btnDinnerMain;
    this.btnDinnerStarter = btnDinnerStarter;
    this.btnExcludeEggs = btnExcludeEggs;
    this.btnExcludeFishes = btnExcludeFishes;
    this.btnExcludeFruits = btnExcludeFruits;
    this.btnExcludeLegumes = btnExcludeLegumes;
    this.btnExcludeMeals = btnExcludeMeals;
    this.btnExcludeMilks = btnExcludeMilks;
    this.btnExcludeNuts = btnExcludeNuts;
    this.btnExcludePasta = btnExcludePasta;
    this.btnExcludeRices = btnExcludeRices;
    this.btnExcludeSalads = btnExcludeSalads;
    this.btnExcludeShellfoods = btnExcludeShellfoods;
    this.btnExcludeSoups = btnExcludeSoups;
    this.btnExcludeSweets = btnExcludeSweets;
    this.btnExcludeVegetables = btnExcludeVegetables;
    this.btnFasting1 = btnFasting1;
    this.btnFasting2 = btnFasting2;
    this.btnFasting3 = btnFasting3;
    this.btnGainMuscle = btnGainMuscle;
    this.btnHealthyLife = btnHealthyLife;
    this.btnIntense = btnIntense;
    this.btnLaunchDesert = btnLaunchDesert;
    this.btnLaunchMain = btnLaunchMain;
    this.btnLaunchStarter = btnLaunchStarter;
    this.btnLight = btnLight;
    this.btnLoseWeight = btnLoseWeight;
    this.btnModerate = btnModerate;
    this.btnNoFasting = btnNoFasting;
    this.btnNoFodmap = btnNoFodmap;
    this.btnNoGluten = btnNoGluten;
    this.btnNoMilk = btnNoMilk;
    this.btnSave = btnSave;
    this.btnVegan = btnVegan;
    this.btnVegetarian = btnVegetarian;
    this.btnVeryIntense = btnVeryIntense;
    this.btnVeryLight = btnVeryLight;
    this.dinnerLoader = dinnerLoader;
    this.excludeLoader = excludeLoader;
    this.fastingLoader = fastingLoader;
    this.launchLoader = launchLoader;
    this.layoutAllergies = layoutAllergies;
    this.layoutDifficult = layoutDifficult;
    this.layoutDinnerDishes = layoutDinnerDishes;
    this.layoutExclude = layoutExclude;
    this.layoutFasting = layoutFasting;
    this.layoutFoodCount = layoutFoodCount;
    this.layoutLaunchDishes = layoutLaunchDishes;
    this.layoutPhysicActivity = layoutPhysicActivity;
    this.layoutPreferences = layoutPreferences;
    this.layoutTarget = layoutTarget;
    this.physicLoader = physicLoader;
    this.preferencesLoader = preferencesLoader;
    this.targetLoader = targetLoader;
    this.txtAllergies = txtAllergies;
    this.txtDifficultTitle = txtDifficultTitle;
    this.txtDinnerDishesTxtTitle = txtDinnerDishesTxtTitle;
    this.txtExcludeAlimentsTitle = txtExcludeAlimentsTitle;
    this.txtFastingTitle = txtFastingTitle;
    this.txtFoodsCountTxtTitle = txtFoodsCountTxtTitle;
    this.txtLaunchDishesTxtTitle = txtLaunchDishesTxtTitle;
    this.txtPhysicalActivity = txtPhysicalActivity;
    this.txtPreferences = txtPreferences;
    this.txtTarget = txtTarget;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout type. That type is safe to return
   * because bind already cast the root to LinearLayout when building the object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no parent. It delegates with parent null and attachToParent
   * false, so the returned root is detached and the caller must add it somewhere, for example
   * through setContentView.
   */
  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. If attachToParent is true, parent must be non-null, because
   * parent.addView is then called on it directly. A null parent with true throws
   * NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static LayoutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when the caller asked to attach, so the inflater returns the
    // layout's own root rather than the parent. Passing parent still lets the inflater build
    // layout params from it, and bind receives the LinearLayout root it needs.
    View root = inflater.inflate(R.layout.layout_settings, parent, false);
    // Attaching happens here, after inflation. The result is the same as inflating with
    // attachment, while root still refers to the inflated layout itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh root to bind. Any view missing from the inflated layout surfaces here as a
    // NullPointerException from bind, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree to this class. rootView must be the LinearLayout root of the
   * settings layout. Each required id is then looked up among its descendants with
   * ViewBindings.findChildViewById. Lookups run in field order, and the first null ends the
   * search. If a view with the right id has a different class than the field, the assignment
   * throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static LayoutSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup failed. The code after the block depends on that value to name the missing view.
    int id;
    // The label gives a single exit from the whole chain of lookups. Every null check breaks to
    // the same place, which keeps the error handling in one spot rather than repeating it for each
    // view. The String declared after the block with the same name does not clash, because Java
    // keeps labels and variables in separate namespaces.
    missingId: {
      // Each step first stores the id it is about to look up, then the view, then tests it. If id
      // were assigned after the lookup, a break would report the previous view's id instead.
      id = R.id.allergies_loader;
      ProgressBar allergiesLoader = ViewBindings.findChildViewById(rootView, id);
      // On a null lookup, control skips every later lookup and the constructor and goes straight
      // to the error path. Views checked later are never searched, so only the first missing one
      // in this order is reported.
      if (allergiesLoader == null) {
        break missingId;
      }

      id = R.id.btn_allergies_animal_milk;
      MaterialButton btnAllergiesAnimalMilk = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesAnimalMilk == null) {
        break missingId;
      }

      id = R.id.btn_allergies_eggs;
      MaterialButton btnAllergiesEggs = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesEggs == null) {
        break missingId;
      }

      id = R.id.btn_allergies_fish;
      MaterialButton btnAllergiesFish = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesFish == null) {
        break missingId;
      }

      id = R.id.btn_allergies_kiwi;
      MaterialButton btnAllergiesKiwi = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesKiwi == null) {
        break missingId;
      }

      id = R.id.btn_allergies_nuts;
      MaterialButton btnAllergiesNuts = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesNuts == null) {
        break missingId;
      }

      id = R.id.btn_allergies_peanut;
      MaterialButton btnAllergiesPeanut = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesPeanut == null) {
        break missingId;
      }

      id = R.id.btn_allergies_shellfood;
      MaterialButton btnAllergiesShellfood = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesShellfood == null) {
        break missingId;
      }

      id = R.id.btn_allergies_soy;
      MaterialButton btnAllergiesSoy = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesSoy == null) {
        break missingId;
      }

      id = R.id.btn_allergies_stone_fruit;
      MaterialButton btnAllergiesStoneFruit = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesStoneFruit == null) {
        break missingId;
      }

      id = R.id.btn_allergies_strawberry;
      MaterialButton btnAllergiesStrawberry = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesStrawberry == null) {
        break missingId;
      }

      id = R.id.btn_allergies_walnuts;
      MaterialButton btnAllergiesWalnuts = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesWalnuts == null) {
        break missingId;
      }

      id = R.id.btn_allergies_wheat;
      MaterialButton btnAllergiesWheat = ViewBindings.findChildViewById(rootView, id);
      if (btnAllergiesWheat == null) {
        break missingId;
      }

      id = R.id.btn_count_breakfast;
      MaterialButton btnCountBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (btnCountBreakfast == null) {
        break missingId;
      }

      id = R.id.btn_count_dinner;
      MaterialButton btnCountDinner = ViewBindings.findChildViewById(rootView, id);
      if (btnCountDinner == null) {
        break missingId;
      }

      id = R.id.btn_count_launch;
      MaterialButton btnCountLaunch = ViewBindings.findChildViewById(rootView, id);
      if (btnCountLaunch == null) {
        break missingId;
      }

      id = R.id.btn_count_mid_day;
      MaterialButton btnCountMidDay = ViewBindings.findChildViewById(rootView, id);
      if (btnCountMidDay == null) {
        break missingId;
      }

      id = R.id.btn_count_snack;
      MaterialButton btnCountSnack = ViewBindings.findChildViewById(rootView, id);
      if (btnCountSnack == null) {
        break missingId;
      }

      id = R.id.btn_difficult_easy;
      MaterialButton btnDifficultEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnDifficultEasy == null) {
        break missingId;
      }

      id = R.id.btn_difficult_hard;
      MaterialButton btnDifficultHard = ViewBindings.findChildViewById(rootView, id);
      if (btnDifficultHard == null) {
        break missingId;
      }

      id = R.id.btn_difficult_medium;
      MaterialButton btnDifficultMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnDifficultMedium == null) {
        break missingId;
      }

      id = R.id.btn_dinner_desert;
      MaterialButton btnDinnerDesert = ViewBindings.findChildViewById(rootView, id);
      if (btnDinnerDesert == null) {
        break missingId;
      }

      id = R.id.btn_dinner_main;
      MaterialButton btnDinnerMain = ViewBindings.findChildViewById(rootView, id);
      if (btnDinnerMain == null) {
        break missingId;
      }

      id = R.id.btn_dinner_starter;
      MaterialButton btnDinnerStarter = ViewBindings.findChildViewById(rootView, id);
      if (btnDinnerStarter == null) {
        break missingId;
      }

      id = R.id.btn_exclude_eggs;
      MaterialButton btnExcludeEggs = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeEggs == null) {
        break missingId;
      }

      id = R.id.btn_exclude_fishes;
      MaterialButton btnExcludeFishes = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeFishes == null) {
        break missingId;
      }

      id = R.id.btn_exclude_fruits;
      MaterialButton btnExcludeFruits = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeFruits == null) {
        break missingId;
      }

      id = R.id.btn_exclude_legumes;
      MaterialButton btnExcludeLegumes = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeLegumes == null) {
        break missingId;
      }

      id = R.id.btn_exclude_meals;
      MaterialButton btnExcludeMeals = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeMeals == null) {
        break missingId;
      }

      id = R.id.btn_exclude_milks;
      MaterialButton btnExcludeMilks = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeMilks == null) {
        break missingId;
      }

      id = R.id.btn_exclude_nuts;
      MaterialButton btnExcludeNuts = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeNuts == null) {
        break missingId;
      }

      id = R.id.btn_exclude_pasta;
      MaterialButton btnExcludePasta = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludePasta == null) {
        break missingId;
      }

      id = R.id.btn_exclude_rices;
      MaterialButton btnExcludeRices = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeRices == null) {
        break missingId;
      }

      id = R.id.btn_exclude_salads;
      MaterialButton btnExcludeSalads = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeSalads == null) {
        break missingId;
      }

      id = R.id.btn_exclude_shellfoods;
      MaterialButton btnExcludeShellfoods = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeShellfoods == null) {
        break missingId;
      }

      id = R.id.btn_exclude_soups;
      MaterialButton btnExcludeSoups = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeSoups == null) {
        break missingId;
      }

      id = R.id.btn_exclude_sweets;
      MaterialButton btnExcludeSweets = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeSweets == null) {
        break missingId;
      }

      id = R.id.btn_exclude_vegetables;
      MaterialButton btnExcludeVegetables = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeVegetables == null) {
        break missingId;
      }

      id = R.id.btn_fasting_1;
      MaterialButton btnFasting1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFasting1 == null) {
        break missingId;
      }

      id = R.id.btn_fasting_2;
      MaterialButton btnFasting2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFasting2 == null) {
        break missingId;
      }

      id = R.id.btn_fasting_3;
      MaterialButton btnFasting3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFasting3 == null) {
        break missingId;
      }

      id = R.id.btn_gain_muscle;
      MaterialButton btnGainMuscle = ViewBindings.findChildViewById(rootView, id);
      if (btnGainMuscle == null) {
        break missingId;
      }

      id = R.id.btn_healthy_life;
      MaterialButton btnHealthyLife = ViewBindings.findChildViewById(rootView, id);
      if (btnHealthyLife == null) {
        break missingId;
      }

      id = R.id.btn_intense;
      MaterialButton btnIntense = ViewBindings.findChildViewById(rootView, id);
      if (btnIntense == null) {
        break missingId;
      }

      id = R.id.btn_launch_desert;
      MaterialButton btnLaunchDesert = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchDesert == null) {
        break missingId;
      }

      id = R.id.btn_launch_main;
      MaterialButton btnLaunchMain = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchMain == null) {
        break missingId;
      }

      id = R.id.btn_launch_starter;
      MaterialButton btnLaunchStarter = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchStarter == null) {
        break missingId;
      }

      id = R.id.btn_light;
      MaterialButton btnLight = ViewBindings.findChildViewById(rootView, id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_lose_weight;
      MaterialButton btnLoseWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnLoseWeight == null) {
        break missingId;
      }

      id = R.id.btn_moderate;
      MaterialButton btnModerate = ViewBindings.findChildViewById(rootView, id);
      if (btnModerate == null) {
        break missingId;
      }

      id = R.id.btn_no_fasting;
      MaterialButton btnNoFasting = ViewBindings.findChildViewById(rootView, id);
      if (btnNoFasting == null) {
        break missingId;
      }

      id = R.id.btn_no_fodmap;
      MaterialButton btnNoFodmap = ViewBindings.findChildViewById(rootView, id);
      if (btnNoFodmap == null) {
        break missingId;
      }

      id = R.id.btn_no_gluten;
      MaterialButton btnNoGluten = ViewBindings.findChildViewById(rootView, id);
      if (btnNoGluten == null) {
        break missingId;
      }

      id = R.id.btn_no_milk;
      MaterialButton btnNoMilk = ViewBindings.findChildViewById(rootView, id);
      if (btnNoMilk == null) {
        break missingId;
      }

      // If a layout lacked btn_save, every lookup up to btn_no_milk would succeed. id would then
      // become R.id.btn_save, the lookup would return null, and the break would send control to
      // the message built from that id.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_vegan;
      MaterialButton btnVegan = ViewBindings.findChildViewById(rootView, id);
      if (btnVegan == null) {
        break missingId;
      }

      id = R.id.btn_vegetarian;
      MaterialButton btnVegetarian = ViewBindings.findChildViewById(rootView, id);
      if (btnVegetarian == null) {
        break missingId;
      }

      id = R.id.btn_very_intense;
      MaterialButton btnVeryIntense = ViewBindings.findChildViewById(rootView, id);
      if (btnVeryIntense == null) {
        break missingId;
      }

      id = R.id.btn_very_light;
      MaterialButton btnVeryLight = ViewBindings.findChildViewById(rootView, id);
      if (btnVeryLight == null) {
        break missingId;
      }

      // The loaders are checked here, after all the buttons and before the layout sections,
      // because the order follows the alphabetical field names, not where the views sit on screen.
      id = R.id.dinner_loader;
      ProgressBar dinnerLoader = ViewBindings.findChildViewById(rootView, id);
      if (dinnerLoader == null) {
        break missingId;
      }

      id = R.id.exclude_loader;
      ProgressBar excludeLoader = ViewBindings.findChildViewById(rootView, id);
      if (excludeLoader == null) {
        break missingId;
      }

      id = R.id.fasting_loader;
      ProgressBar fastingLoader = ViewBindings.findChildViewById(rootView, id);
      if (fastingLoader == null) {
        break missingId;
      }

      id = R.id.launch_loader;
      ProgressBar launchLoader = ViewBindings.findChildViewById(rootView, id);
      if (launchLoader == null) {
        break missingId;
      }

      id = R.id.layout_allergies;
      ConstraintLayout layoutAllergies = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllergies == null) {
        break missingId;
      }

      id = R.id.layout_difficult;
      ConstraintLayout layoutDifficult = ViewBindings.findChildViewById(rootView, id);
      if (layoutDifficult == null) {
        break missingId;
      }

      id = R.id.layout_dinner_dishes;
      ConstraintLayout layoutDinnerDishes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDinnerDishes == null) {
        break missingId;
      }

      id = R.id.layout_exclude;
      ConstraintLayout layoutExclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutExclude == null) {
        break missingId;
      }

      id = R.id.layout_fasting;
      ConstraintLayout layoutFasting = ViewBindings.findChildViewById(rootView, id);
      if (layoutFasting == null) {
        break missingId;
      }

      id = R.id.layout_food_count;
      ConstraintLayout layoutFoodCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodCount == null) {
        break missingId;
      }

      id = R.id.layout_launch_dishes;
      ConstraintLayout layoutLaunchDishes = ViewBindings.findChildViewById(rootView, id);
      if (layoutLaunchDishes == null) {
        break missingId;
      }

      id = R.id.layout_physic_activity;
      ConstraintLayout layoutPhysicActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhysicActivity == null) {
        break missingId;
      }

      id = R.id.layout_preferences;
      ConstraintLayout layoutPreferences = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreferences == null) {
        break missingId;
      }

      id = R.id.layout_target;
      ConstraintLayout layoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = R.id.physic_loader;
      ProgressBar physicLoader = ViewBindings.findChildViewById(rootView, id);
      if (physicLoader == null) {
        break missingId;
      }

      id = R.id.preferences_loader;
      ProgressBar preferencesLoader = ViewBindings.findChildViewById(rootView, id);
      if (preferencesLoader == null) {
        break missingId;
      }

      id = R.id.target_loader;
      ProgressBar targetLoader = ViewBindings.findChildViewById(rootView, id);
      if (targetLoader == null) {
        break missingId;
      }

      id = R.id.txt_allergies;
      TextView txtAllergies = ViewBindings.findChildViewById(rootView, id);
      if (txtAllergies == null) {
        break missingId;
      }

      id = R.id.txt_difficult_title;
      TextView txtDifficultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDifficultTitle == null) {
        break missingId;
      }

      id = R.id.txt_dinner_dishes_txt_title;
      TextView txtDinnerDishesTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDinnerDishesTxtTitle == null) {
        break missingId;
      }

      id = R.id.txt_exclude_aliments_title;
      TextView txtExcludeAlimentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExcludeAlimentsTitle == null) {
        break missingId;
      }

      id = R.id.txt_fasting_title;
      TextView txtFastingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFastingTitle == null) {
        break missingId;
      }

      id = R.id.txt_foods_count_txt_title;
      TextView txtFoodsCountTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFoodsCountTxtTitle == null) {
        break missingId;
      }

      id = R.id.txt_launch_dishes_txt_title;
      TextView txtLaunchDishesTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLaunchDishesTxtTitle == null) {
        break missingId;
      }

      id = R.id.txt_physical_activity;
      TextView txtPhysicalActivity = ViewBindings.findChildViewById(rootView, id);
      if (txtPhysicalActivity == null) {
        break missingId;
      }

      id = R.id.txt_preferences;
      TextView txtPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtPreferences == null) {
        break missingId;
      }

      // Last required lookup. Passing this check means every field given to the constructor below
      // is non-null.
      id = R.id.txt_target;
      TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      // Reached only when no check broke out of the block. The cast to LinearLayout happens here
      // rather than at the start, so a tree whose root is another type but which lacks a view
      // still reports the missing id first.
      return new LayoutSettingsBinding((LinearLayout) rootView, allergiesLoader,
          btnAllergiesAnimalMilk, btnAllergiesEggs, btnAllergiesFish, btnAllergiesKiwi,
          btnAllergiesNuts, btnAllergiesPeanut, btnAllergiesShellfood, btnAllergiesSoy,
          btnAllergiesStoneFruit, btnAllergiesStrawberry, btnAllergiesWalnuts, btnAllergiesWheat,
          btnCountBreakfast, btnCountDinner, btnCountLaunch, btnCountMidDay, btnCountSnack,
          btnDifficultEasy, btnDifficultHard, btnDifficultMedium, btnDinnerDesert, btnDinnerMain,
          btnDinnerStarter, btnExcludeEggs, btnExcludeFishes, btnExcludeFruits, btnExcludeLegumes,
          btnExcludeMeals, btnExcludeMilks, btnExcludeNuts, btnExcludePasta, btnExcludeRices,
          btnExcludeSalads, btnExcludeShellfoods, btnExcludeSoups, btnExcludeSweets,
          btnExcludeVegetables, btnFasting1, btnFasting2, btnFasting3, btnGainMuscle,
          btnHealthyLife, btnIntense, btnLaunchDesert, btnLaunchMain, btnLaunchStarter, btnLight,
          btnLoseWeight, btnModerate, btnNoFasting, btnNoFodmap, btnNoGluten, btnNoMilk, btnSave,
          btnVegan, btnVegetarian, btnVeryIntense, btnVeryLight, dinnerLoader, excludeLoader,
          fastingLoader, launchLoader, layoutAllergies, layoutDifficult, layoutDinnerDishes,
          layoutExclude, layoutFasting, layoutFoodCount, layoutLaunchDishes, layoutPhysicActivity,
          layoutPreferences, layoutTarget, physicLoader, preferencesLoader, targetLoader,
          txtAllergies, txtDifficultTitle, txtDinnerDishesTxtTitle, txtExcludeAlimentsTitle,
          txtFastingTitle, txtFoodsCountTxtTitle, txtLaunchDishesTxtTitle, txtPhysicalActivity,
          txtPreferences, txtTarget);
    }
    // Converts the failing numeric id back to its resource name, in the form package:id/entry, for
    // example ending in id/btn_save from the case traced above. This runs only after a break, so
    // id always holds an id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails loudly instead of returning a partly filled object, so no caller can hold an
    // instance with a null field. The message begins with the fixed text and ends with the
    // resource name found just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
