/*
 * Holds typed references to the four required views of the layout
 * activity_stats_body_composition_days: a header group and a RecyclerView. inflate creates the
 * layout and passes its root to bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.obveria.lonvital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.lonvital.R;

public final class ActivityStatsBodyCompositionDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerLefticon;

  @NonNull
  public final AppCompatTextView headerTitle;

  /**
   * Only the view reference is held here; setting an adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private ActivityStatsBodyCompositionDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView headerLefticon,
      @NonNull AppCompatTextView headerTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.headerLefticon = headerLefticon;
    this.headerTitle = headerTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatsBodyCompositionDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBodyCompositionDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; the next step adds the root to the parent
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_stats_body_composition_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatsBodyCompositionDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The header views are found first, then the RecyclerView. Whichever is absent first
    // determines the id left in id.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_lefticon;
      AppCompatImageView headerLefticon = ViewBindings.findChildViewById(rootView, id);
      if (headerLefticon == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view with the recycler_view id that is not a RecyclerView fails with a
      // ClassCastException, not a null result.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityStatsBodyCompositionDaysBinding((ConstraintLayout) rootView, header,
          headerLefticon, headerTitle, recyclerView);
    }
    // The missing id is turned into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
