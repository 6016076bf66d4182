/*
 * Hosts the circuit exercise screen as tabbed pages in a ViewPager, driven by an
 * ExercisePresenter. newInstance stores the session and exercise in the arguments. onCreate reads
 * them and builds the presenter once, and the presenter is resumed in onResume and destroyed in
 * onDestroy. The presenter calls back through the View methods to fill the pager with
 * CircuitoPagesSliderFragmentPagerAdapter, show or hide the tabs and go back to the first page.
 * Back presses go to this fragment's presenter, and notifyBackButtonClicked passes them on to the
 * presenter of the page on screen.
 */
package com.obveria.trainingsdk.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentCircuitBinding;
import com.obveria.trainingsdk.legacy.core.IOnBackPressed;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;

/**
 * To use this class, you need to call to the static method
 * {@link CircuitExerciseFragment#newInstance}
 */
public class CircuitExerciseFragment extends Fragment implements ExercisePresenter.View, IOnBackPressed{

    private static final String TAG = CircuitExerciseFragment.class.getSimpleName();

    /**
     * Created in onCreate and used by onResume, onDestroy and onBackPressed.
     */
    private ExercisePresenter presenter;

    private TrainingsdkFragmentCircuitBinding binding;

    public ViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Stays null until the presenter calls loadCircuitView, and notifyBackButtonClicked relies on
     * it being set by then.
     */
    private CircuitoPagesSliderFragmentPagerAdapter adapter;

    /**
     * The session is stored through putSerializable as a boxed Integer, which lets onCreate read
     * it back with getInt.
     */
    public static CircuitExerciseFragment newInstance(int session, Exercise exercise) {
        CircuitExerciseFragment fragment = new CircuitExerciseFragment();
        Bundle args = new Bundle();
        args.putSerializable("session", session);
        args.putSerializable("exercise", exercise);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // This throws a NullPointerException if the fragment was created without newInstance,
        // because getArguments() then returns null.
        Exercise exercise = (Exercise) args.getSerializable("exercise");
        int session = args.getInt("session");

        createPresenterIfNecessary(session, exercise);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TrainingsdkFragmentCircuitBinding.inflate(inflater, container, false);
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The null check keeps an existing presenter, so calling this a second time does not replace
     * it or its state.
     */
    private void createPresenterIfNecessary(int session, Exercise exercise) {
        if (presenter == null) {
            presenter = new ExercisePresenterImp(
                    ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this,
                    session,
                    exercise,
                    new ExerciseRepositoryImp(getActivity()));
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void loadCircuitView(int session, Exercise exercise, ExerciseRepository exerciseRepository) {
        // The child fragment manager ties the page fragments to this fragment's lifecycle and not
        // to the activity's.
        adapter = new CircuitoPagesSliderFragmentPagerAdapter(
                getChildFragmentManager(),
                session,
                exercise
        );

        viewPager.setAdapter(adapter);
        // Builds the tabs from the adapter's pages, so it has to run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.setCurrentItem(0);
    }

    @Override
    public void showFirstPageView() {
        viewPager.setCurrentItem(0);
    }

    @Override
    public void hideTabsView() {
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTabsView() {
        tabLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public ExercisePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void notifyBackButtonClicked() {
        // Asks the adapter for the fragment at the current index and forwards the back click only
        // when that page has a presenter.
        CircuitPageFragment currentPageFragment = adapter.getItem(viewPager.getCurrentItem());
        if (currentPageFragment.getPresenter() != null) {
            currentPageFragment.getPresenter().onBackButtonClicked();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Every back press goes to this fragment's presenter, and the method returns true whatever
        // the presenter does.
        presenter.onBackButtonClicked();
        return true;
    }
}
