/*
 * Wraps the view tree of the fragment_nutrition_settings_dialog layout, rooted at a
 * NestedScrollView, exposing a close button and an included settings section. The inflate
 * overloads create the tree and pass it to bind, which finds both views, wraps the included one in
 * its own LayoutSettingsBinding and throws on the first view it cannot find.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.nutrition.R;

public final class FragmentNutritionSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Nested binding for the view with ID content, built by LayoutSettingsBinding.bind rather than
   * kept as a plain View.
   */
  @NonNull
  public final LayoutSettingsBinding content;

  private FragmentNutritionSettingsDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull LayoutSettingsBinding content) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view, not parent; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_nutrition_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionSettingsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      LayoutSettingsBinding binding_content = LayoutSettingsBinding.bind(content);

      return new FragmentNutritionSettingsDialogBinding((NestedScrollView) rootView, btnClose,
          binding_content);
    }
    // id still holds the last ID assigned before the break, so the message names the first missing
    // view in lookup order, for example btn_close when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
