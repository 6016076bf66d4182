/*
 * Binds R.layout.trainingsdk_dialog_filter, exposing the btnSave Button and the rvFilters
 * RecyclerView under a LinearLayout root. inflate builds the tree without attaching it during
 * inflation and passes the root to bind. bind requires btn_save and then rvFilters, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;

public final class TrainingsdkDialogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvFilters;

  private TrainingsdkDialogFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView rvFilters) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rvFilters = rvFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so root stays the layout's own top view for bind. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.trainingsdk_dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkDialogFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type; it
      // runs only after both lookups succeed.
      return new TrainingsdkDialogFilterBinding((LinearLayout) rootView, btnSave, rvFilters);
    }
    // If both views are missing, only btn_save is reported, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
