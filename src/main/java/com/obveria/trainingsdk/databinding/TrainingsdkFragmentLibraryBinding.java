/*
 * Gives typed access to the trainingsdk_fragment_library layout: a ConstraintLayout root with a
 * filter button and row, an exercise ListView, a search view and three text views. inflate builds
 * the tree and hands its root to bind. bind looks up the seven views by id in a fixed order and
 * passes them to the private constructor. The first id not found stops the lookups and is raised
 * as a NullPointerException, so a binding is never built with null fields.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.presentation.ui.custom.SearchView;

public final class TrainingsdkFragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final ListView lvListadoEjercicios;

  /**
   * The type is the package's own custom SearchView from presentation.ui.custom, not the platform
   * widget. A layout that uses the platform SearchView under this id would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvDeleteFilters;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvNotFoundVideos;

  private TrainingsdkFragmentLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFilter, @NonNull LinearLayout lnFilter,
      @NonNull ListView lvListadoEjercicios, @NonNull SearchView searchView,
      @NonNull TextView tvDeleteFilters, @NonNull TextView tvFilters,
      @NonNull TextView tvNotFoundVideos) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.lnFilter = lnFilter;
    this.lvListadoEjercicios = lvListadoEjercicios;
    this.searchView = searchView;
    this.tvDeleteFilters = tvDeleteFilters;
    this.tvFilters = tvFilters;
    this.tvNotFoundVideos = tvNotFoundVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind rather than
    // parent. If attachToParent is true, parent must be non-null, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentLibraryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it holds the failing view. With
      // btn_filter and lnFilter both absent, only btn_filter is reported.
      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.lnFilter;
      LinearLayout lnFilter = ViewBindings.findChildViewById(rootView, id);
      if (lnFilter == null) {
        break missingId;
      }

      id = R.id.lv_listado_ejercicios;
      ListView lvListadoEjercicios = ViewBindings.findChildViewById(rootView, id);
      if (lvListadoEjercicios == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvDeleteFilters;
      TextView tvDeleteFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteFilters == null) {
        break missingId;
      }

      id = R.id.tvFilters;
      TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      id = R.id.tvNotFoundVideos;
      TextView tvNotFoundVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFoundVideos == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last. A root of another type throws ClassCastException
      // here, even when all seven child views were found.
      return new TrainingsdkFragmentLibraryBinding((ConstraintLayout) rootView, btnFilter, lnFilter,
          lvListadoEjercicios, searchView, tvDeleteFilters, tvFilters, tvNotFoundVideos);
    }
    // Resolves the failing id to its resource name, of the form package:id/entry, so the message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
