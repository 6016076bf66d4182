/*
 * Builds the statistics screen: a ViewPager with a day, a week and a month page, tied to a
 * TabLayout. The week and month pages receive the same daily goals. Tab titles are set after
 * setupWithViewPager because that call creates the tabs from the adapter, one per page in addFrag
 * order, so indices 0, 1 and 2 map to day, week and month.
 */
package com.obveria.trainingsdk.presentation.ui.fragment.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentMenuStatsBinding;
import com.obveria.trainingsdk.presentation.ui.adapter.ViewPagerAdapter;

import java.util.Objects;

/**
 * The statistics: the day, week and month tabs.
 */
public class StatsFragment extends Fragment {

    // Daily goals drawn as the week and month charts' goal line (distance in metres), as the host's goals widget has them
    private static final float CALORIES_GOAL = 1200;
    /**
     * Steps are a whole count, hence long, while calories and distance are float.
     */
    private static final long STEPS_GOAL = 10000;
    private static final float DISTANCE_GOAL = 7000;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TrainingsdkFragmentMenuStatsBinding binding = TrainingsdkFragmentMenuStatsBinding.inflate(inflater, container, false);

        // The pages are nested fragments, so they go in the child fragment manager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFrag(new StatsByDayFragment());
        adapter.addFrag(new StatsByWeekFragment(CALORIES_GOAL, STEPS_GOAL, DISTANCE_GOAL));
        adapter.addFrag(new StatsByMonthFragment(CALORIES_GOAL, STEPS_GOAL, DISTANCE_GOAL));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // requireNonNull throws NullPointerException if the pager has fewer than three pages;
        // reordering the addFrag calls means reordering these titles too.
        Objects.requireNonNull(binding.tabLayout.getTabAt(0)).setText(R.string.training_stats_day_title);
        Objects.requireNonNull(binding.tabLayout.getTabAt(1)).setText(R.string.training_stats_week_title);
        Objects.requireNonNull(binding.tabLayout.getTabAt(2)).setText(R.string.training_stats_month_title);
        return binding.getRoot();
    }
}
