/*
 * Draws a per-day bar chart for one statistics tab, with an optional dashed goal line. getInstance
 * stores the tab type and goal in the argument bundle, onCreate reads them back, onAttach keeps
 * the context, and onCreateView binds the chart, container and progress bar. A caller then toggles
 * the progress bar and calls showGraphView with bar entries and a day count. Those calls must come
 * after onCreateView, which assigns the views, and after onAttach, since the context supplies
 * colors and the font.
 */
package com.obveria.trainingsdk.presentation.ui.fragment.stats;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentStatsItemBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StatsByMonthGraphFragment extends Fragment {

    BarChart barChart;
    private Context context;
    private static final String TAB_TYPE_ARG = "type";
    private int type;
    private static final String GOAL_ARG = "GOAL_ARG";
    private long goal;
    RelativeLayout mainContainer;
    ProgressBar progressBar;

    /**
     * Values go into the arguments bundle rather than fields so they are restored when the system
     * recreates the fragment.
     */
    public static StatsByMonthGraphFragment getInstance(final int type, long goal) {
        final StatsByMonthGraphFragment fragment = new StatsByMonthGraphFragment();
        final Bundle args = new Bundle();
        args.putInt(TAB_TYPE_ARG, type);
        args.putLong(GOAL_ARG, goal);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so instances must come from
        // getInstance.
        type = requireArguments().getInt(TAB_TYPE_ARG);
        goal = requireArguments().getLong(GOAL_ARG);
    }

    public int getType() {
        return type;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final TrainingsdkFragmentStatsItemBinding binding = TrainingsdkFragmentStatsItemBinding.inflate(inflater, container, false);
        mainContainer = binding.mainContainer;
        barChart = binding.bargraph;
        progressBar = binding.progressBar;

        return binding.getRoot();
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The left axis runs from zero to the larger of 110% of the goal line and the tallest bar. The
     * x labels are "1" to maxDays, so the entry at index 0 is labelled day 1.
     */
    public void showGraphView(List<BarEntry> graphValues, int maxDays) {

        float maxValue = 0;

        if (goal != 0) {
            float goalLine;
            // For example, a goal of 5000 on the distance tab puts the line at 5 and, before any
            // bar is checked, the axis maximum at 5.5.
            if (type == StatsByWeekFragment.DISTANCE_TAB) { //The distance goal is divided by 1000 for the distance tab
                goalLine = (float) goal / 1000f;
            } else {
                goalLine = goal;
            }
            LimitLine ll = new LimitLine(goalLine);
            ll.enableDashedLine(10f, 15f, 0f);
            barChart.getAxisLeft().addLimitLine(ll);
            // With no goal, maxValue stays 0 here and only the bars set the axis top.
            maxValue = goalLine * 1.1f; //Take a bit more space above the goal line
        }

        // A bar taller than the padded goal raises the maximum; with the 5.5 above, a bar of 7
        // makes the axis top exactly 7, with no extra headroom.
        for (BarEntry entry : graphValues) {
            if (entry.getY() > maxValue) {
                maxValue = entry.getY();
            }
        }



        BarDataSet set1;

        set1 = new BarDataSet(graphValues, "datos");
        set1.setColor(ContextCompat.getColor(context, R.color.training_primary_color));
        set1.setDrawValues(false);
        set1.setValueTextSize(13f);
        set1.setBarBorderWidth(0);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        List<String> datas = new ArrayList<>();

        // IndexAxisValueFormatter maps x position i to datas[i], so the list holds one label per
        // day starting at "1".
        for (int i = 1; i <= maxDays; i++) {
            datas.add("" + i);
        }
        BarData data = new BarData(dataSets);
        data.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.training_black));
        // The formatter returns an empty string when the value truncates to zero or below, so 0.7
        // and negatives show nothing. Other values become whole numbers with grouping, so 1234.6
        // shows as "1,235".
        data.setValueFormatter(new ValueFormatter() {
            private final DecimalFormat mFormat = new DecimalFormat("###,###,##0"); // use no decimal

            @Override
            public String getFormattedValue(float value) {
                if (((int) value) > 0) {
                    return mFormat.format(value);
                }
                return "";
            }
        });

        // The limit line above is added before this check, so it already uses barChart before any
        // null test.
        if (barChart != null) {
            barChart.setDescription(new Description());
            barChart.getAxisLeft().setDrawGridLines(false);
            barChart.getXAxis().setDrawGridLines(false);
            barChart.getAxisRight().setDrawGridLines(true);
            barChart.getLegend().setEnabled(false);
            barChart.getAxisRight().setEnabled(false);
            barChart.getXAxis().setTextColor(ContextCompat.getColor(getActivity(), R.color.training_black));
            barChart.getAxisLeft().setTextColor(ContextCompat.getColor(getActivity(), R.color.training_black));
            barChart.setTouchEnabled(false);
            barChart.getDescription().setEnabled(false);
            // Granularity 1 stops the left axis from labelling fractional steps, for example 0.5,
            // between whole units.
            barChart.getAxisLeft().setGranularity(1);
            barChart.getAxisLeft().setGranularityEnabled(true);
            barChart.getAxisLeft().setAxisMinimum(0);
            barChart.getAxisLeft().setAxisMaximum(maxValue);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(datas);
            // A granularity of 1 keeps fractional x positions from repeating a day label.
            xAxis.setGranularity(1f); // only intervals of 1 day
            xAxis.setValueFormatter(formatter);
            barChart.setData(data);
            barChart.setFitBars(true);
            barChart.animateXY(500, 500);
            barChart.setVisibility(View.VISIBLE);

            // The font is loaded from resources on each call and applied to the left axis and the
            // x axis, the only visible axes since the right one is disabled above.
            final Typeface typeface = ResourcesCompat.getFont(context, R.font.poppins_semibold);
            barChart.getAxisLeft().setTypeface(typeface);
            barChart.getXAxis().setTypeface(typeface);
        }

    }
}
