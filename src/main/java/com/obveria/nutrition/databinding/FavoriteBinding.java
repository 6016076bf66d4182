/*
 * Binds the favorite layout, a ConstraintLayout root with a description text, an image and a kcal
 * text. inflate creates the tree and passes its root to bind, which finds the three children by
 * ID. bind returns a binding only when all three are found, and otherwise throws with the name of
 * the first missing one.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.nutrition.R;

public final class FavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under this ID satisfies the lookup, as with
   * mealKcal.
   */
  @NonNull
  public final TextView mealDescription;

  @NonNull
  public final ImageView mealImage;

  @NonNull
  public final TextView mealKcal;

  private FavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mealDescription,
      @NonNull ImageView mealImage, @NonNull TextView mealKcal) {
    this.rootView = rootView;
    this.mealDescription = mealDescription;
    this.mealImage = mealImage;
    this.mealKcal = mealKcal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root, so bind always sees
    // the view that holds the children.
    View root = inflater.inflate(R.layout.favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last attempted ID; if mealImage is missing, for example, the break leaves id at
    // R.id.mealImage and mealKcal is never looked up.
    missingId: {
      id = R.id.mealDescription;
      TextView mealDescription = ViewBindings.findChildViewById(rootView, id);
      if (mealDescription == null) {
        break missingId;
      }

      id = R.id.mealImage;
      ImageView mealImage = ViewBindings.findChildViewById(rootView, id);
      if (mealImage == null) {
        break missingId;
      }

      id = R.id.mealKcal;
      TextView mealKcal = ViewBindings.findChildViewById(rootView, id);
      if (mealKcal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the three children are
      // non-null here.
      return new FavoriteBinding((ConstraintLayout) rootView, mealDescription, mealImage, mealKcal);
    }
    // getResourceName throws if the ID is not known to the resources, so the exception below is
    // only built for a known ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
