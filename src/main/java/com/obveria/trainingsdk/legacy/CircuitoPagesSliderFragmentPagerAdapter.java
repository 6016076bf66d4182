/*
 * Builds the pages of a circuit view pager. There is one CircuitPageFragment for each entry of the
 * exercise's circuit list, followed by one closing page whose exercise has the id
 * CIRCUIT_FINAL_PAGE_ID. All fragments are created up front in the constructor and kept in a list,
 * so getItem and getCount only read that list; a circuit of three entries gives four pages.
 */
package com.obveria.trainingsdk.legacy;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CircuitoPagesSliderFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Sentinel id for the extra closing page, which keeps it apart from the real circuit entries.
     */
    public static final int CIRCUIT_FINAL_PAGE_ID = -1;

    private List<CircuitPageFragment> fragmentList = new ArrayList<>();

    public CircuitoPagesSliderFragmentPagerAdapter(FragmentManager fm, int session, Exercise exercise) {
        // Only the visible fragment is moved to the resumed state; the other pages go no further
        // than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Each exercise of Exercise.getCircuito() is a page for the View Pager.
        for (int i=0;i<exercise.getCircuito().size();i++) {
            fragmentList.add(CircuitPageFragment.newInstance(session, exercise.getNombre(), exercise.getSeries(), exercise.getCircuito().get(i)));
        }

        // Extra page for completed exercise page.
        Exercise circuitFinalPage = new Exercise();
        circuitFinalPage.setId(CIRCUIT_FINAL_PAGE_ID);
        fragmentList.add(CircuitPageFragment.newInstance(session, exercise.getNombre(), exercise.getSeries(), circuitFinalPage));
    }

    @NonNull
    @Override
    public CircuitPageFragment getItem(int position) {
        // Returns the prebuilt instance instead of creating a new one, so position must lie in
        // 0..getCount()-1.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
