/*
 * Shows one training session as a horizontally paged list of exercises, with a duration label, an
 * exercise count, a list button and a hidden Next/finish button, and leaves every decision to a
 * VirtualPtTrainGuiPresenterImp it creates in onCreate from the arguments newInstance packed.
 * Lifecycle callbacks forward resume, pause and destroy to the presenter, and snaps, taps, menu
 * items and back presses become presenter calls. The presenter answers through the View interface
 * to update widgets, open dialogs or hand navigation to VirtualPtActivity. Fragment order
 * (onCreate, onCreateView, onViewCreated, onResume) makes sure the presenter, views and adapter
 * exist before the first showData.
 */
package com.obveria.trainingsdk.legacy;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentVirtualPtTrainingGuiBinding;
import com.obveria.trainingsdk.legacy.api.model.Summary;
import com.obveria.trainingsdk.legacy.core.CustomDialog;
import com.obveria.trainingsdk.legacy.core.IOnBackPressed;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;
import com.obveria.trainingsdk.presentation.ui.VirtualPtActivity;

import java.io.Serializable;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Acts as the presenter's View and as both ExerciseAdapter listeners, so adapter events go through
 * this fragment on their way to the presenter.
 */
public class VirtualPtTrainGuiAFragment extends Fragment implements VirtualPtTrainGuiPresenter.View, IOnBackPressed, ExerciseAdapter.ChangeExerciseListener, ExerciseAdapter.CircuitListener {

    /**
     * Package-private widget references, filled by bindViewsTest during onCreateView and used only
     * after that.
     */
    NestedScrollView scrollView;
    HorizontalRecyclerView recyclerView;
    ScrollingPagerIndicator horizontalIndicator;
    Button exerciseListButton;
    Button finishButton;
    TextView exercisesCountView;
    TextView durationView;

    private TextView infoIcon;
    private TextView musicIcon;

    /**
     * Created once per fragment instance by createPresenterIfNecessary; every click lambda reads
     * it at click time, not at wiring time.
     */
    private VirtualPtTrainGuiPresenter presenter;
    private ExerciseAdapter adapter;

    /**
     * Stores each value under the key that onCreate reads back. The exercise list is cast to
     * Serializable, so a list type that is not Serializable fails here with ClassCastException.
     */
    public static VirtualPtTrainGuiAFragment newInstance(Summary summary, int session, int personalizedTrainingId, List<Exercise> exercises, String sessionName, boolean isAvailable, String from) {
        VirtualPtTrainGuiAFragment fragment = new VirtualPtTrainGuiAFragment();

        Bundle args = new Bundle();
        args.putInt("sesion", session);
        args.putInt("personalizado", personalizedTrainingId);
        args.putSerializable("sumario", summary);
        args.putSerializable("ejercicios", (Serializable) exercises);
        args.putString("nombre_sesion", sessionName);
        args.putBoolean("disponible", isAvailable);
        args.putString("tag", from);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so all state must
     * travel in the arguments Bundle.
     */
    public VirtualPtTrainGuiAFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called, and the info and music items and the
        // delayed onVirtualGuiLoad call never happen.
        this.setHasOptionsMenu(true);
        // Precondition: the fragment was built with newInstance. Otherwise getArguments is null
        // and the reads below throw NullPointerException.
        Bundle bundle = getArguments();
        Summary summary = (Summary) bundle.getSerializable("sumario");
        int session = bundle.getInt("sesion");
        int personalizedTrainingId = bundle.getInt("personalizado");
        List<Exercise> exercises = (List<Exercise>) bundle.getSerializable("ejercicios");
        String sessionName = bundle.getString("nombre_sesion");
        boolean isAvailable = bundle.getBoolean("disponible");
        String tag = bundle.getString("tag");
        createPresenterIfNecessary(summary, session, personalizedTrainingId, exercises, sessionName, isAvailable, tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-pushes data, button state and duration text each time the fragment becomes visible.
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter cancels a running change-exercise request and stops the timer of the
        // current item.
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter clears all adapter timers and then drops its reference to this view, so no
        // presenter method that touches the view may run after this.
        presenter.destroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is used only to inflate; the views are then looked up by id in
        // bindViewsTest.
        View root = TrainingsdkFragmentVirtualPtTrainingGuiBinding.inflate(inflater, container, false).getRoot();
        bindViewsTest(root);
        return root;
    }

    private void bindViewsTest(View rootView) {
        durationView = rootView.findViewById(R.id.tvTiempo);
        exercisesCountView = rootView.findViewById(R.id.tvNumeroEjercicios);
        exerciseListButton = rootView.findViewById(R.id.btn_guia);
        // The lambda reads the presenter field when clicked, so wiring it before the presenter is
        // used is fine.
        exerciseListButton.setOnClickListener(v -> presenter.onTrainingGuidedButtonClicked());
        finishButton = rootView.findViewById(R.id.btn_finalizar);
        finishButton.setOnClickListener(v -> presenter.onFinishButtonClicked());
        scrollView = rootView.findViewById(R.id.scroll);
        horizontalIndicator = rootView.findViewById(R.id.recyclerViewIndicator);
        recyclerView = rootView.findViewById(R.id.rvEjercicio);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button stays hidden until updateFinishButtonTitleView is told the last exercise is
        // showing.
        finishButton.setVisibility(View.GONE);
        finishButton.setText(getText(R.string.training_next));
        exerciseListButton.setText(getString(R.string.training_list_of_exercises));
        // PagerSnapHelper makes each scroll settle on exactly one exercise; the same helper is
        // given to SnapOnScrollListener so it can report the settled position.
        final SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The fragment is passed for each constructor parameter; it implements both
        // ExerciseAdapter listener interfaces.
        adapter = new ExerciseAdapter(this, this, this);
        recyclerView.setAdapter(adapter);

        // When scrolling the exercise list
        SnapOnScrollListener snapOnScrollListener = new SnapOnScrollListener(snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, (position) -> {
            // Keeps the presenter's current index in step with the page the user swiped to, which
            // drives the duration text and button state.
            presenter.onSnapPositionChange(position);
        });
        recyclerView.addOnScrollListener(snapOnScrollListener);

        // The presenter keeps its own copy of the holders the adapter reports.
        adapter.setOnViewHoldersLoadListener(myViewHolders -> presenter.exerciseHoldersLoad(myViewHolders));
    }

    @Override
    public void showData(@NonNull List<Exercise> exercises, @NonNull Summary summary, int currentExercise) {
        // Runs on every resume, so the indicator is re-attached each time; at most 15 dots are
        // shown at once.
        adapter.refresh(exercises);
        horizontalIndicator.setVisibleDotCount(15);
        horizontalIndicator.attachToRecyclerView(recyclerView);
        exercisesCountView.setText(getString(R.string.training_num_exercises, summary.getEjercicios()));
        // Restores the index the presenter last recorded, so returning to the screen lands on the
        // same exercise.
        recyclerView.smoothScrollToPosition(currentExercise);
        horizontalIndicator.setCurrentPosition(currentExercise);
    }

    @Override
    public void goVirtualPtTrainActivity(Summary summary, List<Exercise> exercises, int session, int personalizedTrainingId, String sessionName, boolean isAvailable, String tag) {
        ((VirtualPtActivity) getActivity()).showVirtualPtView(summary, session, personalizedTrainingId, exercises, sessionName, isAvailable, tag);
    }

    @Override
    public void showFinishDialog() {
        // The positive choice dismisses the dialog and asks the presenter to finish the training;
        // the negative choice only dismisses it.
        FinishDialog finishDialog = new FinishDialog(requireContext());
        FinishDialog.FinishDialogListener FinishDialogListener = new FinishDialog.FinishDialogListener() {
            @Override
            public void onPositiveButtonClicked() {
                finishDialog.dismiss();
                presenter.onFinishYes();

            }

            @Override
            public void onNegativeButtonClicked() {
                finishDialog.dismiss();
            }
        };
        finishDialog.setFinishDialogListener(FinishDialogListener);
        finishDialog.show();

    }

    @Override
    public void updateDurationView(String duration) {
        durationView.setText(duration);
    }

    @Override
    public void updateFinishButtonTitleView(int buttonId) {
        // Any id other than FINISH_BTN_ID, such as the presenter's CONTINUE_BTN_ID of 0, hides the
        // button.
        if (buttonId == VirtualPtTrainGuiPresenterImp.FINISH_BTN_ID) {
            // bajar la vista hacia abajo haciendo scroll down en el nestedScrollView
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
            finishButton.setVisibility(View.VISIBLE);
            finishButton.setText("Finished");
        } else {
            finishButton.setVisibility(View.GONE);
            finishButton.setText(getString(R.string.training_next));
        }
    }

    @Override
    public void showListViewPosition(int position, boolean smoothScroll) {
        // Next taps pass true; the scroll animates through the pages and the snap listener then
        // reports the new position.
        if (smoothScroll) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void showValuationView(int session, int personalizedTrainingId, String sessionName, String tag) {
        ((VirtualPtActivity) getActivity()).showVirtualPtValuationView(session, personalizedTrainingId, sessionName, tag);
    }

    @Override
    public void changeExercise(Exercise exercise, int id) {
        adapter.refreshExercise(exercise, id);
    }

    @Override
    public int getCurrentListItemPosition() {
        // Assumes a LinearLayoutManager. It returns RecyclerView.NO_POSITION (-1) when no item is
        // laid out.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Override
    public void showCircuitView(int session, Exercise exercise) {
        Actions.openCircuit(this, session, exercise);
    }

    private void createPresenterIfNecessary(Summary summary, int session, int personalizedTrainingId, List<Exercise> exercises, String sessionName, boolean isAvailable, String from) {
        // The guard keeps onCreate from replacing a presenter that already exists on this
        // instance.
        if (presenter == null) {
            presenter = new VirtualPtTrainGuiPresenterImp(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this,
                    summary,
                    session,
                    personalizedTrainingId,
                    exercises,
                    sessionName,
                    isAvailable,
                    from);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks back as handled, so the host does not pop the screen; the presenter
        // asks for confirmation instead.
        presenter.onBackPressed();
        return true;
    }

    @Override
    public void showInfoActionClick() {
        InfoDialog infoDialog = new InfoDialog(requireContext());
        // The dialog is shown only while the activity is not finishing, which avoids showing a
        // window over a closing activity.
        if (!infoDialog.isShowing() && !requireActivity().isFinishing())
            infoDialog.show();
    }

    @Override
    public void showMusicActionClick() {
    }

    /**
     * The presenter calls this before opening a circuit; here it does nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true for every item, so any selection counts as consumed, including ids not
        // handled here.
        if (item.getItemId() == R.id.action_info) {
            presenter.onInfoActionClicked();
        } else if (item.getItemId() == R.id.action_music) {
            presenter.onMusicActionClicked();
        }
        return true;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.trainingsdk_training_menu, menu);
        MenuItem itemInfo = menu.findItem(R.id.action_info);
        // Taps on an item's action view do not reach onOptionsItemSelected by themselves, so each
        // TextView routes its clicks there by hand.
        infoIcon = (TextView) itemInfo.getActionView();
        infoIcon.setOnClickListener(v -> onOptionsItemSelected(itemInfo));
        MenuItem musicItem = menu.findItem(R.id.action_music);
        musicIcon = (TextView) musicItem.getActionView();
        musicIcon.setOnClickListener(v -> onOptionsItemSelected(musicItem));

        // Calls onVirtualGuiLoad about 1000 ms after the menu is built, on the looper of the
        // calling thread. Any exception is only printed, so a failure there does not crash the
        // screen.
        new Handler().postDelayed(() -> {
            try {
                presenter.onVirtualGuiLoad();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }, 1000);
    }

    @Override
    public void onChangeExerciseButtonClicked(int detailId) {
        presenter.onChangeExerciseButtonClicked(detailId);

    }

    @Override
    public void onOpenCircuitClicked(Exercise exercise) {
        presenter.onOpenCircuitClicked(exercise);
    }

    @Override
    public void showNotAvailableDialog() {

        // Builds a warning dialog with a main message and a secondary one; its dismiss listener
        // does nothing.
        CustomDialog customDialog = new CustomDialog(requireContext());
        customDialog.setTitle(getString(R.string.training_warning));
        customDialog.setMoreInfo(true);
        customDialog.setMessage(getString(R.string.training_warning_finished_exercise));
        customDialog.setMessageSecondary(getString(R.string.training_warning_finished_exercise_more_info));
        customDialog.show();
        customDialog.setOnDismissListener(dialog -> {
        });
    }

    @Override
    public void finishTraing() {
        // Finishing the host activity ends the whole training flow, not only this fragment.
        requireActivity().finish();
    }

    @Override
    public void removeTimer() {

        // The adapter is null if no view was ever created, for example when destroy comes before
        // onViewCreated.
        if (adapter != null) {
            adapter.removeTimers();
        }
    }

    @Override
    public void removeLastTimer(int position) {
        try {
            // The holder is null when that position is not laid out, and then nothing is removed.
            // Failures in the cast or the removal are only printed.
            ExerciseAdapter.MyExerciseHolder viewHolder = (ExerciseAdapter.MyExerciseHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (adapter != null && viewHolder != null) {
                adapter.removeTimer(viewHolder, position);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
