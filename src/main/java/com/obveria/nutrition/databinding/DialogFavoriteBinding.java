/*
 * Binds the favorite dialog's ConstraintLayout tree. The tree holds a title bar with a close
 * control, name and calorie texts, a RecyclerView for dishes and a show-menu button. bind checks
 * the required ids in a fixed order and sets id before each lookup, so the first absent view is
 * the one named in the thrown NullPointerException. The inflate overloads only build the tree and
 * pass its root to bind. The fields are final, so a binding keeps the same views for its whole
 * life.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.nutrition.R;

public final class DialogFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so the layout may use any TextView or subclass at this id.
   * Another type fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView dialogCloseButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogTitleContainer;

  @NonNull
  public final TextView favoriteCalories;

  @NonNull
  public final RecyclerView favoriteDishList;

  @NonNull
  public final TextView favoriteName;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * mainContainer is the root itself, not a looked-up child, so it and rootView hold the same
   * object.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final Button showMenuButton;

  private DialogFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCloseButton, @NonNull TextView dialogTitle,
      @NonNull ConstraintLayout dialogTitleContainer, @NonNull TextView favoriteCalories,
      @NonNull RecyclerView favoriteDishList, @NonNull TextView favoriteName,
      @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout mainContainer,
      @NonNull Button showMenuButton) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogTitle = dialogTitle;
    this.dialogTitleContainer = dialogTitleContainer;
    this.favoriteCalories = favoriteCalories;
    this.favoriteDishList = favoriteDishList;
    this.favoriteName = favoriteName;
    this.infoContainer = infoContainer;
    this.mainContainer = mainContainer;
    this.showMenuButton = showMenuButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attaching is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. Success
    // leaves through the return at the block's end.
    missingId: {
      id = R.id.dialogCloseButton;
      TextView dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitleContainer;
      ConstraintLayout dialogTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleContainer == null) {
        break missingId;
      }

      id = R.id.favoriteCalories;
      TextView favoriteCalories = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCalories == null) {
        break missingId;
      }

      id = R.id.favoriteDishList;
      // The dish list is only located here. This class sets no adapter or layout manager on it.
      RecyclerView favoriteDishList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDishList == null) {
        break missingId;
      }

      id = R.id.favoriteName;
      TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteName == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root. id still holds infoContainer's id at this
      // point, but the next step overwrites it before any break can happen.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.showMenuButton;
      Button showMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (showMenuButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. Any other root type
      // throws ClassCastException.
      return new DialogFavoriteBinding((ConstraintLayout) rootView, dialogCloseButton, dialogTitle,
          dialogTitleContainer, favoriteCalories, favoriteDishList, favoriteName, infoContainer,
          mainContainer, showMenuButton);
    }
    // For example, if showMenuButton is absent, id equals R.id.showMenuButton at the break. The
    // message then reads "Missing required view with ID: <package>:id/showMenuButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
