/*
 * Binds a configuration item layout whose root is itself the item container, holding an image and
 * a text view. bind takes the root as itemContainer without any lookup and finds only the two
 * children by id, throwing if either is absent.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkTrainingconfigurationItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemText;

  private TrainingsdkTrainingconfigurationItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemContainer, @NonNull AppCompatImageView itemImage,
      @NonNull AppCompatTextView itemText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkTrainingconfigurationItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are dropped. Pass a parent through the
    // three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkTrainingconfigurationItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects. When asked,
    // addView attaches it afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.trainingsdk_trainingconfiguration_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkTrainingconfigurationItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be the missing view.
      // A root that is not a LinearLayoutCompat throws ClassCastException here, before any id
      // check.
      LinearLayoutCompat itemContainer = (LinearLayoutCompat) rootView;

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new TrainingsdkTrainingconfigurationItemViewBinding((LinearLayoutCompat) rootView,
          itemContainer, itemImage, itemText);
    }
    // id is always one of the two child ids here, since only their lookups can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
