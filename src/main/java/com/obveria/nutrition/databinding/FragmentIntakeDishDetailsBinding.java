/*
 * Collects the sixteen views of the intake dish details layout under a scroll-view root: ten
 * material text views, three image views, one RecyclerView and two plain separator views. Both
 * inflate methods lead into bind, which resolves every child by id and passes them all to the
 * private constructor in one call. Because bind throws at the first id it cannot find, a returned
 * binding has all sixteen fields set and non-null.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class FragmentIntakeDishDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialTextView difficulty;

  @NonNull
  public final MaterialTextView difficultyTitle;

  @NonNull
  public final MaterialTextView dishCalories;

  @NonNull
  public final MaterialTextView dishCarbs;

  @NonNull
  public final MaterialTextView dishFats;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final MaterialTextView dishName;

  @NonNull
  public final MaterialTextView dishProteins;

  @NonNull
  public final MaterialTextView dishTypeName;

  @NonNull
  public final ImageView glutenFreeIcon;

  @NonNull
  public final MaterialTextView recipe;

  @NonNull
  public final RecyclerView recipeList;

  @NonNull
  public final MaterialTextView recipeTitle;

  /**
   * Typed only as View, so bind accepts whatever view carries these ids and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final ImageView veganIcon;

  /**
   * Takes the fields in the same alphabetical order that bind resolves them. Swapping two
   * same-typed arguments, such as dishCarbs and dishFats, would compile but wire the wrong view.
   */
  private FragmentIntakeDishDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialTextView difficulty, @NonNull MaterialTextView difficultyTitle,
      @NonNull MaterialTextView dishCalories, @NonNull MaterialTextView dishCarbs,
      @NonNull MaterialTextView dishFats, @NonNull ImageView dishImage,
      @NonNull MaterialTextView dishName, @NonNull MaterialTextView dishProteins,
      @NonNull MaterialTextView dishTypeName, @NonNull ImageView glutenFreeIcon,
      @NonNull MaterialTextView recipe, @NonNull RecyclerView recipeList,
      @NonNull MaterialTextView recipeTitle, @NonNull View separator1, @NonNull View separator2,
      @NonNull ImageView veganIcon) {
    this.rootView = rootView;
    this.difficulty = difficulty;
    this.difficultyTitle = difficultyTitle;
    this.dishCalories = dishCalories;
    this.dishCarbs = dishCarbs;
    this.dishFats = dishFats;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.dishProteins = dishProteins;
    this.dishTypeName = dishTypeName;
    this.glutenFreeIcon = glutenFreeIcon;
    this.recipe = recipe;
    this.recipeList = recipeList;
    this.recipeTitle = recipeTitle;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.veganIcon = veganIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntakeDishDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root has no container layout params and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntakeDishDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's own ScrollView,
    // which bind needs for its cast. Adding it to the parent afterwards still hands bind the right
    // view.
    View root = inflater.inflate(R.layout.fragment_intake_dish_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntakeDishDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing id behind for the
    // message built after the block.
    missingId: {
      id = R.id.difficulty;
      MaterialTextView difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.difficultyTitle;
      MaterialTextView difficultyTitle = ViewBindings.findChildViewById(rootView, id);
      if (difficultyTitle == null) {
        break missingId;
      }

      id = R.id.dishCalories;
      MaterialTextView dishCalories = ViewBindings.findChildViewById(rootView, id);
      if (dishCalories == null) {
        break missingId;
      }

      id = R.id.dishCarbs;
      MaterialTextView dishCarbs = ViewBindings.findChildViewById(rootView, id);
      if (dishCarbs == null) {
        break missingId;
      }

      id = R.id.dishFats;
      MaterialTextView dishFats = ViewBindings.findChildViewById(rootView, id);
      if (dishFats == null) {
        break missingId;
      }

      id = R.id.dishImage;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dishName;
      MaterialTextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dishProteins;
      MaterialTextView dishProteins = ViewBindings.findChildViewById(rootView, id);
      if (dishProteins == null) {
        break missingId;
      }

      id = R.id.dishTypeName;
      MaterialTextView dishTypeName = ViewBindings.findChildViewById(rootView, id);
      if (dishTypeName == null) {
        break missingId;
      }

      id = R.id.glutenFreeIcon;
      ImageView glutenFreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (glutenFreeIcon == null) {
        break missingId;
      }

      id = R.id.recipe;
      MaterialTextView recipe = ViewBindings.findChildViewById(rootView, id);
      if (recipe == null) {
        break missingId;
      }

      id = R.id.recipeList;
      // bind only looks this list up and sets no adapter on it.
      RecyclerView recipeList = ViewBindings.findChildViewById(rootView, id);
      if (recipeList == null) {
        break missingId;
      }

      id = R.id.recipeTitle;
      MaterialTextView recipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitle == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.veganIcon;
      ImageView veganIcon = ViewBindings.findChildViewById(rootView, id);
      if (veganIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The ScrollView cast fails with a
      // ClassCastException if the layout root is another type.
      return new FragmentIntakeDishDetailsBinding((ScrollView) rootView, difficulty, difficultyTitle,
          dishCalories, dishCarbs, dishFats, dishImage, dishName, dishProteins, dishTypeName,
          glutenFreeIcon, recipe, recipeList, recipeTitle, separator1, separator2, veganIcon);
    }
    // getResourceName turns the numeric id into its full resource name. A missing recipeTitle, for
    // instance, is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
