/*
 * Holds final references to the close button, the show-menu button and three linear layouts of the
 * generate-menu dialog layout, whose root is a nested scroll view. Both inflate overloads end in
 * bind, and bind can also take an already inflated root. bind looks up each child by id and builds
 * the holder only when all five are found. Otherwise it throws, so every public field is non-null
 * once an instance exists.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obveria.nutrition.R;

public final class FragmentGenerateMenuDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final MaterialButton btnShowMenu;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayoutCompat layoutFinish;

  @NonNull
  public final LinearLayoutCompat layoutInit;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentGenerateMenuDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnShowMenu,
      @NonNull LinearLayoutCompat container, @NonNull LinearLayoutCompat layoutFinish,
      @NonNull LinearLayoutCompat layoutInit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShowMenu = btnShowMenu;
    this.container = container;
    this.layoutFinish = layoutFinish;
    this.layoutInit = layoutInit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view by hand, so bind receives the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_generate_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateMenuDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_show_menu;
      MaterialButton btnShowMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMenu == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_finish;
      LinearLayoutCompat layoutFinish = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinish == null) {
        break missingId;
      }

      id = R.id.layout_init;
      LinearLayoutCompat layoutInit = ViewBindings.findChildViewById(rootView, id);
      if (layoutInit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other root type
      // fails here with a ClassCastException.
      return new FragmentGenerateMenuDialogBinding((NestedScrollView) rootView, btnClose,
          btnShowMenu, container, layoutFinish, layoutInit);
    }
    // id still holds the value assigned just before the break. If btn_show_menu and layout_init
    // are both absent, the message names btn_show_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
