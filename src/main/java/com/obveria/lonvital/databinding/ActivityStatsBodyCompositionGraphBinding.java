/*
 * Holds typed references to the seven required views of the layout
 * activity_stats_body_composition_graph: a chart group and a header group. The inflate overloads
 * create the layout and pass its root to bind, which fetches each id in a fixed order. The object
 * is built only when every view is present; otherwise the first missing id is reported by name in
 * a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.obveria.lonvital.R;

public final class ActivityStatsBodyCompositionGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A BarChart from the MPAndroidChart library. Data and styling are left to whatever code holds
   * this binding.
   */
  @NonNull
  public final BarChart bargraph;

  /**
   * graphBox, graphIcon and graphTitle are found under ids sharing the graph_ stem, alongside the
   * bargraph chart.
   */
  @NonNull
  public final ConstraintLayout graphBox;

  @NonNull
  public final AppCompatImageView graphIcon;

  @NonNull
  public final AppCompatTextView graphTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView headerLefticon;

  @NonNull
  public final AppCompatTextView headerTitle;

  /**
   * Private and reached only from bind once every field value has been found, so all seven fields
   * are non-null.
   */
  private ActivityStatsBodyCompositionGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart bargraph, @NonNull ConstraintLayout graphBox,
      @NonNull AppCompatImageView graphIcon, @NonNull AppCompatTextView graphTitle,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView headerLefticon,
      @NonNull AppCompatTextView headerTitle) {
    this.rootView = rootView;
    this.bargraph = bargraph;
    this.graphBox = graphBox;
    this.graphIcon = graphIcon;
    this.graphTitle = graphTitle;
    this.header = header;
    this.headerLefticon = headerLefticon;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root stays detached until the caller adds getRoot to a view tree.
   */
  @NonNull
  public static ActivityStatsBodyCompositionGraphBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBodyCompositionGraphBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while attachment is
    // handled separately on the next step. That step dereferences parent, so it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stats_body_composition_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches below the given root and returns null when an id is absent. Each
   * result is then cast to the declared field type.
   */
  @NonNull
  public static ActivityStatsBodyCompositionGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The chart is looked up first. If it is absent, id still holds R.id.bargraph when the block
      // is left.
      id = R.id.bargraph;
      BarChart bargraph = ViewBindings.findChildViewById(rootView, id);
      if (bargraph == null) {
        break missingId;
      }

      id = R.id.graph_box;
      ConstraintLayout graphBox = ViewBindings.findChildViewById(rootView, id);
      if (graphBox == null) {
        break missingId;
      }

      id = R.id.graph_icon;
      AppCompatImageView graphIcon = ViewBindings.findChildViewById(rootView, id);
      if (graphIcon == null) {
        break missingId;
      }

      id = R.id.graph_title;
      AppCompatTextView graphTitle = ViewBindings.findChildViewById(rootView, id);
      if (graphTitle == null) {
        break missingId;
      }

      // The header lookups come last here, unlike the days layout, so a missing chart is reported
      // before a missing header.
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

      // The root must be a ConstraintLayout. Otherwise this cast fails after all seven lookups
      // have succeeded.
      return new ActivityStatsBodyCompositionGraphBinding((ConstraintLayout) rootView, bargraph,
          graphBox, graphIcon, graphTitle, header, headerLefticon, headerTitle);
    }
    // Resolves the missing id to a package:id/entry name. This throws a
    // Resources.NotFoundException instead if the id has no resource name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
