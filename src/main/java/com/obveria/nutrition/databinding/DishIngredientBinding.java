/*
 * Binds the dish_ingredient layout, a LinearLayout root holding one MaterialTextView. This lets an
 * inflated copy be filled through the ingredient field without searching the tree again. Inflation
 * passes through bind, which either returns a binding with the field set or throws.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class DishIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView ingredient;

  private DishIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView ingredient) {
    this.rootView = rootView;
    this.ingredient = ingredient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container-specific layout parameters are derived for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root of this layout, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dish_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishIngredientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Either returns a binding with ingredient set, or breaks out with id equal to
    // R.id.ingredient, which the exception below then names.
    missingId: {
      id = R.id.ingredient;
      MaterialTextView ingredient = ViewBindings.findChildViewById(rootView, id);
      if (ingredient == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DishIngredientBinding((LinearLayout) rootView, ingredient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
