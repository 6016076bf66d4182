/*
 * A Fragment that draws one week of values as a seven-bar chart, with an optional dashed goal
 * line. getInstance stores the tab type and goal in the arguments, and onCreate reads them back.
 * onAttach keeps the Context, and onCreateView binds the container, chart and progress bar. A
 * caller then toggles the progress bar and passes the entries to showGraphView. That method needs
 * the view to exist and the fragment to be attached, because it reads both the chart and the
 * stored Context.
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
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentStatsItemBinding;
import com.obveria.trainingsdk.presentation.ui.fragment.stats.util.CustomIndexAxisValueFormatter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StatsByWeekGraphFragment extends Fragment {
    /**
     * Bundle keys under which getInstance writes the type and goal and onCreate reads them.
     */
    private static final String TAB_TYPE_ARG = "type";
    private static final String GOAL_ARG = "GOAL_ARG";

    RelativeLayout mainContainer;
    ProgressBar progressBar;
    BarChart barChart;
    private Context context;

    /**
     * Tab type read from the arguments; the value 2 makes showGraphView treat the goal as metres
     * and divide it by 1000.
     */
    private int type;
    /**
     * Goal read from the arguments; 0 means no goal line is drawn and no headroom is added to the
     * axis.
     */
    private long goal;

    /**
     * Putting the values in the argument Bundle lets the framework restore them when it recreates
     * the fragment, so onCreate can read them again.
     */
    public static StatsByWeekGraphFragment getInstance(int type, long goal) {
        StatsByWeekGraphFragment fragment = new StatsByWeekGraphFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_TYPE_ARG, type);
        args.putLong(GOAL_ARG, goal);
        fragment.setArguments(args);
        return fragment;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // requireArguments throws if no Bundle was set, so this fragment has to be built through
        // getInstance.
        type = requireArguments().getInt(TAB_TYPE_ARG);
        goal = requireArguments().getLong(GOAL_ARG);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the colour and font lookups in showGraphView, which run only after attachment.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        TrainingsdkFragmentStatsItemBinding binding = TrainingsdkFragmentStatsItemBinding.inflate(inflater, container, false);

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

    public void showGraphView(List<BarEntry> graphValues, int maxDays) {
        // Starting at 0 means that, without a goal, the axis top is set by the tallest bar alone;
        // with no goal and no positive bar, both axis bounds are 0.
        float maxValue = 0;
        if (goal != 0) {
            float newGoal;
            // type 2 is a distance goal, stored in metres and shown in kilometres
            if (type == 2) {
                newGoal = (float)goal / 1000;
            } else {
                newGoal = goal;
            }
            LimitLine ll = new LimitLine(newGoal);
            ll.enableDashedLine(10f, 15f, 0f);
            barChart.getAxisLeft().addLimitLine(ll);
            // Adds 10% headroom above the goal line: a type-2 goal of 5000 becomes 5.0 and gives
            // an axis maximum of 5.5.
            maxValue = newGoal * 1.1f;
        }

        // A bar taller than the padded goal raises the maximum: with the 5.5 above, a bar at 7.2
        // makes the axis top 7.2.
        for(BarEntry barEntry:graphValues) {
            if(barEntry.getY()>maxValue) {
                maxValue=barEntry.getY();
            }
        }

        BarDataSet set1 = new BarDataSet(graphValues, "datos");
        set1.setColor(ContextCompat.getColor(context, R.color.training_primary_color));
        set1.setDrawValues(false);
        set1.setValueTextSize(13f);
        set1.setBarBorderWidth(0);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        // Seven one-letter weekday labels, built in Monday-to-Sunday order to match bar positions
        // 0 to 6.
        List<String> datas = new ArrayList<>();

        // Initial of each weekday, from Monday to Sunday
        SimpleDateFormat sdfDayInitial = new SimpleDateFormat("E", TrainingSdk.config.getLanguage().getLocale());

        // Setting DAY_OF_WEEK moves the date within the current week; 2 is Calendar.MONDAY, and
        // only the formatted day name is used.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        // Only the first character is kept, so in English "Tue" and "Thu" both give "T".
        datas.add(sdfDayInitial.format(calendar.getTime()).substring(0, 1));

        calendar.set(Calendar.DAY_OF_WEEK, 3);
        datas.add(sdfDayInitial.format(calendar.getTime()).substring(0, 1));

        calendar.set(Calendar.DAY_OF_WEEK, 4);
        datas.add(sdfDayInitial.format(calendar.getTime()).substring(0, 1));

        calendar.set(Calendar.DAY_OF_WEEK, 5);
        datas.add(sdfDayInitial.format(calendar.getTime()).substring(0, 1));

        calendar.set(Calendar.DAY_OF_WEEK, 6);
        datas.add(sdfDayInitial.format(calendar.getTime()).substring(0, 1));

        calendar.set(Calendar.DAY_OF_WEEK, 7);
        datas.add(sdfDayInitial.format(calendar.getTime()).substring(0, 1));

        // Calendar.SUNDAY (1) is added last, so the labels run Monday to Sunday whatever the
        // locale's first weekday is.
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        datas.add(sdfDayInitial.format(calendar.getTime()).substring(0, 1));

        final BarData data = new BarData(dataSets);
        data.setValueTextColor(ContextCompat.getColor(getActivity(), R.color.training_black));
        data.setValueFormatter(new ValueFormatter() {
            private final DecimalFormat mFormat = new DecimalFormat("###,###,##0");

            @Override
            public String getFormattedValue(float value) {
                // The int cast truncates, so 0.6 prints as empty, like 0. Values of 1 or more get
                // grouping separators, such as 12345 as "12,345".
                if ((int) value > 0) {
                    return mFormat.format(value);
                } else {
                    return "";
                }
            }
        });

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
            // Granularity 1 keeps the left-axis labels at whole-number steps.
            barChart.getAxisLeft().setGranularity(1f);
            barChart.getAxisLeft().setGranularityEnabled(true);
            barChart.getAxisLeft().setAxisMinimum(0f);
            // The axis is fixed from 0 to the maximum computed above, so the goal line and every
            // bar fit.
            barChart.getAxisLeft().setAxisMaximum(maxValue);
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            // Each call builds a new formatter, so its call-counting label cursor starts again at
            // Monday.
            CustomIndexAxisValueFormatter formatter = new CustomIndexAxisValueFormatter(datas);
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);

            // The data is set after the axes are configured; the fit, animation and fonts below
            // are applied afterwards.
            barChart.setData(data);


            barChart.setFitBars(true);
            barChart.animateXY(500, 500);
            barChart.setVisibility(View.VISIBLE);
            Typeface typeface = ResourcesCompat.getFont(context, R.font.poppins_semibold);
            barChart.getAxisLeft().setTypeface(typeface);
            barChart.getXAxis().setTypeface(typeface);
        }
    }

}
