/*
 * Binds the fragment_favorites layout to its ConstraintLayout root and three children: an icon, a
 * RecyclerView list and a progress bar. Either inflate overload builds the tree and ends in bind.
 * bind resolves the children by ID in declaration order. The result is either a binding with every
 * field set or a NullPointerException naming the first missing view.
 */
package com.obveria.nutrition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.nutrition.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView favoritesList;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteIcon, @NonNull RecyclerView favoritesList,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.favoritesList = favoritesList;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout parameters; attachToRoot stays false so the inflated
    // root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run favoriteIcon, favoritesList, then progressBar; if favoritesList is missing, id
    // holds R.id.favoritesList at the break and progressBar is not searched.
    missingId: {
      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoritesList;
      RecyclerView favoritesList = ViewBindings.findChildViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, favoriteIcon, favoritesList,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
