/*
 * Binds the item_tip_category layout: a ConstraintLayout root with a checkbox and a title. The
 * container field is not looked up but is the root itself, cast once, so container and getRoot()
 * return the same object. bind checks checkbox first, then title, and throws on the first one
 * missing, naming its resource id.
 */
package com.obveria.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.tips.R;

public final class ItemTipCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Same object as rootView; it is exposed under a second name, and changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  private ItemTipCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the hierarchy without a parent, which leaves the root's layout parameters unset until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives correct layout parameters; attachToParent decides separately whether it
    // is added right away.
    View root = inflater.inflate(R.layout.item_tip_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipCategoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // No lookup is needed: the root itself is the container, so this step cannot fail, and the
      // id variable is left unchanged.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Assigned only after checkbox succeeded, so a failure here reports title and not checkbox.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts target the same object, so they
      // either both succeed or the first one already threw.
      return new ItemTipCategoryBinding((ConstraintLayout) rootView, checkbox, container, title);
    }
    // Converts the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
