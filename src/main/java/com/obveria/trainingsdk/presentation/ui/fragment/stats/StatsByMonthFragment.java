/*
 * A monthly statistics screen with four graph pages in a ViewPager under a TabLayout: calories,
 * steps, distance and minutes. It also has a title, a current-month label and previous/next
 * buttons. Goals passed to the constructor go to the graph pages. The presenter is built with the
 * Month graph type and receives button clicks and tab selections. It calls back to set labels,
 * graph data, progress, tab point texts and tab icon colours. renderStats sums the four stat lists
 * and hands each total back to the presenter by tab index.
 */
package com.obveria.trainingsdk.presentation.ui.fragment.stats;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.core.Executor;
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp;
import com.obveria.trainingsdk.data.VitaleDataSourceImp;
import com.obveria.trainingsdk.data.VitaleRepository;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentStatsTemplateBinding;
import com.obveria.trainingsdk.domain.interactor.GetStatsByTimeRangeUseCase;
import com.obveria.trainingsdk.legacy.Utils;
import com.obveria.trainingsdk.legacy.api.model.StatsResponse;
import com.obveria.trainingsdk.legacy.api.model.StatsWorkouts;
import com.obveria.trainingsdk.legacy.core.CustomTextView;
import com.obveria.trainingsdk.presentation.presenter.StatsByTimeRangePresenter;
import com.obveria.trainingsdk.presentation.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class StatsByMonthFragment extends Fragment implements StatsByTimeRangePresenter.StatsView {
    /**
     * These indexes are tab positions. They match the order of the addFrag calls in onViewCreated,
     * and reordering either side breaks the mapping to graphs and tab headers.
     */
    public static final int KCALS_TAB = 0;
    public static final int STEPS_TAB = 1;
    public static final int DISTANCE_TAB = 2;
    public static final int MIN_TAB = 3;


    /**
     * The goals are set only through the constructor and are read in onViewCreated.
     */
    private final float calories_goal;
    private final long steps_goal;
    private final float distance_goal;

    /**
     * The four graph pages are created in onViewCreated. The progress and graph callbacks use them
     * without null checks, so those callbacks need the view to have been created first.
     */
    private StatsByMonthGraphFragment kcalsGraphTab;
    private StatsByMonthGraphFragment timeGraphTab;
    private StatsByMonthGraphFragment stepsGraphTab;
    private StatsByMonthGraphFragment distanceGraphTab;

    TextView tvTitle, currentMonth;

    TabLayout tabs;
    ViewPager viewpager;
    CustomTextView monthLastButton, monthNextButton;

    private StatsByTimeRangePresenter presenter;

    public StatsByTimeRangePresenter getPresenter() {
        return presenter;
    }

    public StatsByMonthFragment(float calories_goal, long steps_goal, float distance_goal) {
        this.calories_goal = calories_goal;
        this.steps_goal = steps_goal;
        this.distance_goal = distance_goal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenterIfNecessary();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding stays local, and only the views the fragment uses later are kept in fields.
        TrainingsdkFragmentStatsTemplateBinding binding = TrainingsdkFragmentStatsTemplateBinding.inflate(inflater, container, false);
        tvTitle = binding.title;
        currentMonth = binding.current;
        monthLastButton = binding.previousBtn;
        monthNextButton = binding.nextBtn;
        tabs = binding.tabs;
        viewpager = binding.viewpager;

        // Both buttons forward to the presenter, which already exists because onCreate runs before
        // onCreateView.
        monthNextButton.setOnClickListener(v -> {
            presenter.onNextButtonClicked();
        });
        monthLastButton.setOnClickListener(v -> {
            presenter.onPrevButtonClicked();
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The float goals are cast to long, which truncates, so a calorie goal of 2500.7 becomes
        // 2500. The minutes page is given a goal of 0.
        kcalsGraphTab = StatsByMonthGraphFragment.getInstance(KCALS_TAB, (long) calories_goal);
        stepsGraphTab = StatsByMonthGraphFragment.getInstance(STEPS_TAB, steps_goal);
        distanceGraphTab = StatsByMonthGraphFragment.getInstance(DISTANCE_TAB, (long) distance_goal);
        timeGraphTab = StatsByMonthGraphFragment.getInstance(MIN_TAB, 0);

        ViewPagerAdapter tabsAdapter = new ViewPagerAdapter(getChildFragmentManager());

        tabsAdapter.addFrag(kcalsGraphTab);
        tabsAdapter.addFrag(stepsGraphTab);
        tabsAdapter.addFrag(distanceGraphTab);
        tabsAdapter.addFrag(timeGraphTab);

        // With four pages, a limit of 3 keeps every page created: the selected one plus the three
        // others.
        viewpager.setOffscreenPageLimit(3);
        viewpager.setAdapter(tabsAdapter);
        // This builds one tab per adapter page. setupTabIcons depends on those tabs already
        // existing.
        tabs.setupWithViewPager(viewpager);

        // Only new selections are forwarded to the presenter. Unselect and reselect events do
        // nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                presenter.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        setupTabIcons();
        setDivider();

        // The listener is not called for the tab that was already selected when it was added, so
        // the first tab is reported to the presenter explicitly.
        presenter.onTabSelected(0);
    }

    private void createPresenterIfNecessary() {
        if (presenter == null) {
            presenter = new StatsByTimeRangePresenter(
                    this,
                    new Executor(),
                    new GetStatsByTimeRangeUseCase(
                            new VitaleRepository(
                                    new VitaleDataSourceImp(),
                                    new ApplicationAuthTokenSp(requireContext())
                            )
                    ),
                    new ApplicationAuthTokenSp(requireContext()),
                    StatsByTimeRangePresenter.GraphType.Month.INSTANCE
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attach();
    }



    /**
     * Gives each of the four tabs a custom header. requireNonNull throws if any tab position is
     * missing.
     */
    private void setupTabIcons() {
        Objects.requireNonNull(tabs.getTabAt(KCALS_TAB)).setCustomView(setIndicator("e921"));
        Objects.requireNonNull(tabs.getTabAt(STEPS_TAB)).setCustomView(setIndicator("e922"));
        Objects.requireNonNull(tabs.getTabAt(DISTANCE_TAB)).setCustomView(setIndicator("e90f"));
        Objects.requireNonNull(tabs.getTabAt(MIN_TAB)).setCustomView(setIndicator("e920"));
    }

    /**
     * Inflates one tab header without a parent. It prefixes the hex code with "&#x" and sets the
     * Utils.fromHtml result as the icon text. The header also holds the tvPoints text used by the
     * points and colour methods.
     */
    private View setIndicator(String code) {
        View v = getLayoutInflater().inflate(R.layout.trainingsdk_item_tab_stats, null, false);
        CustomTextView tabItemImg = v.findViewById(R.id.tabItemImg);

        tabItemImg.setText(Utils.fromHtml("&#x" + code));
        return v;
    }

    /**
     * The first child of the TabLayout is expected to be the LinearLayout that holds the tabs. If
     * it is not, no dividers are added.
     */
    private void setDivider() {
        View root = tabs.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(getResources().getColor(android.R.color.darker_gray));
            // The divider is 2 pixels wide and 1 pixel high. The 10-pixel padding insets it from
            // the tab edges.
            drawable.setSize(2, 1);
            ((LinearLayout) root).setDividerPadding(10);
            ((LinearLayout) root).setDividerDrawable(drawable);
        }
    }

    /**
     * A missing tab or header is ignored silently here, unlike the colour setters below, which
     * throw.
     */
    @Override
    public void updateTabPoints(int tabPosition, String points) {
        TabLayout.Tab tab = tabs.getTabAt(tabPosition);
        if (tab != null && tab.getCustomView() != null) {
            TextView totalPointTabHeader = tab.getCustomView().findViewById(R.id.tvPoints);
            totalPointTabHeader.setText(points);
        }
    }

    /**
     * Colours the icon and the points text of the given tab with the primary colour. It throws
     * AssertionError if the tab or its custom header does not exist, so it must run after
     * setupTabIcons.
     */
    @Override
    public void setTabIconSelected(int tabPosition) {
        TabLayout.Tab tab = tabs.getTabAt(tabPosition);
        if (tab == null)
            throw new AssertionError();
        View tabHeader = tab.getCustomView();
        if (tabHeader == null) {
            throw new AssertionError();
        }
        CustomTextView iconTabHeader = tabHeader.findViewById(R.id.tabItemImg);
        iconTabHeader.setTextColor(getResources().getColor(R.color.training_primary_color));
        TextView totalPointTabHeader = tabHeader.findViewById(R.id.tvPoints);
        totalPointTabHeader.setTextColor(getResources().getColor(R.color.training_primary_color));
    }

    /**
     * Mirrors setTabIconSelected, but uses the platform dark grey for both the icon and the points
     * text.
     */
    @Override
    public void setTabIconUnselected(int tabPosition) {
        TabLayout.Tab tab = tabs.getTabAt(tabPosition);
        if (tab == null)
            throw new AssertionError();
        View tabHeader = tab.getCustomView();
        if (tabHeader == null) {
            throw new AssertionError();
        }
        CustomTextView iconTabHeader = (CustomTextView) tabHeader.findViewById(R.id.tabItemImg);
        iconTabHeader.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.darker_gray));
        TextView totalPointTabHeader = (TextView) tabHeader.findViewById(R.id.tvPoints);
        totalPointTabHeader.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
    }

    /**
     * Applies to all four pages together because a single request fills every graph.
     */
    @Override
    public void showProgressView() {
        kcalsGraphTab.showProgress();
        distanceGraphTab.showProgress();
        stepsGraphTab.showProgress();
        timeGraphTab.showProgress();
    }

    @Override
    public void hideProgressView() {
        kcalsGraphTab.hideProgress();
        distanceGraphTab.hideProgress();
        stepsGraphTab.hideProgress();
        timeGraphTab.hideProgress();
    }

    /**
     * Adds up calories, steps, distance and time across the workouts, activity, equipment and
     * wearable lists. For example, workouts with 200 kcal and activity with 150 kcal give a
     * calorie total of 350. Distance is summed as reported, with no unit conversion here.
     */
    @Override
    public void renderStats(StatsResponse statsResponse) {
        float totalKCalories = 0;
        float totalSteps = 0;
        float totalDistance = 0;
        float totalTime = 0;

        for (StatsWorkouts statsWorkouts : statsResponse.stats.getWorkouts()) {
            totalKCalories += statsWorkouts.getCal();
            totalSteps += statsWorkouts.getSteps();
            totalDistance += statsWorkouts.getDistance();
            totalTime += statsWorkouts.getTime();
        }

        for (StatsWorkouts statsWorkouts : statsResponse.stats.getActivity()) {
            totalKCalories += statsWorkouts.getCal();
            totalSteps += statsWorkouts.getSteps();
            totalDistance += statsWorkouts.getDistance();
            totalTime += statsWorkouts.getTime();
        }

        for (StatsWorkouts statsWorkouts : statsResponse.stats.getEquipment()) {
            totalKCalories += statsWorkouts.getCal();
            totalSteps += statsWorkouts.getSteps();
            totalDistance += statsWorkouts.getDistance();
            totalTime += statsWorkouts.getTime();
        }

        for (StatsWorkouts statsWorkouts : statsResponse.stats.getWearable()) {
            totalKCalories += statsWorkouts.getCal();
            totalSteps += statsWorkouts.getSteps();
            totalDistance += statsWorkouts.getDistance();
            totalTime += statsWorkouts.getTime();
        }

        // Each total is sent to the presenter under the tab index it belongs to.
        presenter.onTotalPointsChanged(KCALS_TAB, totalKCalories);
        presenter.onTotalPointsChanged(STEPS_TAB, totalSteps);
        presenter.onTotalPointsChanged(DISTANCE_TAB, totalDistance);
        presenter.onTotalPointsChanged(MIN_TAB, totalTime);
    }

    @Override
    public void drawDateLabel(String dateLabel) {
        currentMonth.setText(dateLabel);
    }

    @Override
    public void updateTabTitle(String dateLabel) {
        tvTitle.setText(dateLabel);
    }

    /**
     * requireContext throws if the presenter calls this while the fragment is detached.
     */
    @Override
    public Context getViewContext() {
        return requireContext();
    }

    /**
     * The map keys "cal", "steps", "km" and "min" select each page's series, and a missing key
     * passes null to that page. maxDays is passed unchanged to all four pages.
     */
    @Override
    public void drawGraphValues(Map<String, ? extends ArrayList<BarEntry>> values, int maxDays) {
        kcalsGraphTab.showGraphView(values.get("cal"), maxDays);
        stepsGraphTab.showGraphView(values.get("steps"), maxDays);
        distanceGraphTab.showGraphView(values.get("km"), maxDays);
        timeGraphTab.showGraphView(values.get("min"), maxDays);
    }
}
