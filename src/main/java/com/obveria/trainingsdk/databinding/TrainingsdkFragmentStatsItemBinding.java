/*
 * Gives typed access to the trainingsdk_fragment_stats_item layout: a bar chart from the charting
 * library, a progress bar, and the RelativeLayout root, which is exposed a second time as
 * mainContainer. inflate builds the view tree and passes its root to bind. bind finds the chart
 * and the progress bar by id and throws naming the first one absent, so a returned binding always
 * has both.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.obveria.trainingsdk.R;

public final class TrainingsdkFragmentStatsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarChart bargraph;

  /**
   * This is the root view itself, not a separate child. mainContainer and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  private TrainingsdkFragmentStatsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart bargraph, @NonNull RelativeLayout mainContainer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bargraph = bargraph;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingsdkFragmentStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkFragmentStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attachment is handled by the check below so that
    // bind receives this layout's root.
    View root = inflater.inflate(R.layout.trainingsdk_fragment_stats_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingsdkFragmentStatsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bargraph;
      BarChart bargraph = ViewBindings.findChildViewById(rootView, id);
      if (bargraph == null) {
        break missingId;
      }

      // mainContainer is taken by casting the root and does not change id, so the failure message
      // can never name it. A root that is not a RelativeLayout throws ClassCastException here, but
      // only after bargraph has been found.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TrainingsdkFragmentStatsItemBinding((RelativeLayout) rootView, bargraph,
          mainContainer, progressBar);
    }
    // The message names whichever of bargraph or progressBar was checked last and found missing.
    // bargraph is checked first, so it is reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
