/*
 * Binds the dish_item layout to a LinearLayout root and four children: a calories text, an image,
 * a name text and a type-name text. inflate builds the tree and hands the root to bind. bind
 * resolves the four children by ID in a fixed order and builds the binding only when all are
 * present.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obveria.nutrition.R;

public final class DishItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dishCalories;

  @NonNull
  public final ImageView dishImage;

  /**
   * Typed as a plain TextView, so any TextView subclass placed under this ID in the layout is
   * accepted.
   */
  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishTypeName;

  private DishItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dishCalories,
      @NonNull ImageView dishImage, @NonNull TextView dishName, @NonNull TextView dishTypeName) {
    this.rootView = rootView;
    this.dishCalories = dishCalories;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.dishTypeName = dishTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout parameters suited to parent while still
    // returning this layout's own root for bind.
    View root = inflater.inflate(R.layout.dish_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; for example, if dishName is absent, id holds
    // R.id.dishName at the break, dishTypeName is never searched, and the message names dishName.
    missingId: {
      id = R.id.dishCalories;
      MaterialTextView dishCalories = ViewBindings.findChildViewById(rootView, id);
      if (dishCalories == null) {
        break missingId;
      }

      id = R.id.dishImage;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dishName;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dishTypeName;
      TextView dishTypeName = ViewBindings.findChildViewById(rootView, id);
      if (dishTypeName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new DishItemBinding((LinearLayout) rootView, dishCalories, dishImage, dishName,
          dishTypeName);
    }
    // The resource name rather than the raw integer goes into the message so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
