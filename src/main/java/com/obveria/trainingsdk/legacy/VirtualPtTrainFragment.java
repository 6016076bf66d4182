/*
 * Overview screen of one training session, working as the passive view of a
 * VirtualPtTrainPresenter. User actions are forwarded to the presenter, including the guided and
 * finish buttons, the menu items, back presses and adapter clicks. The presenter then calls the
 * View methods here to fill the list, show dialogs or move on. onResume, onPause and onDestroy are
 * passed on to the presenter's resume, pause and destroy. Views are set in onCreateView and the
 * adapter in onViewCreated, so the presenter callbacks that use them need the view to exist.
 */
package com.obveria.trainingsdk.legacy;

import android.os.Bundle;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.api.model.Summary;
import com.obveria.trainingsdk.legacy.core.CustomDialog;
import com.obveria.trainingsdk.legacy.core.IOnBackPressed;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;
import com.obveria.trainingsdk.presentation.ui.VirtualPtActivity;
import com.obveria.trainingsdk.utils.TrainingMusicSelector;

import java.io.Serializable;
import java.util.List;

/**
 * The session overview: its summary and the list of its exercises.
 */
public class VirtualPtTrainFragment extends Fragment implements VirtualPtTrainPresenter.View, IOnBackPressed, ExerciseAdapter.ChangeExerciseListener, ExerciseAdapter.CircuitListener {

    /**
     * Package-private view references found in onCreateView; they are null before it runs.
     */
    TextView durationView;
    TextView exercisesCountView;
    RecyclerView recyclerView;
    Button guidedButton;
    Button finishButton;

    /**
     * Built once in onCreate and kept if onCreate runs again on the same instance; it is destroyed
     * in onDestroy.
     */
    private VirtualPtTrainPresenter presenter;
    private ExerciseAdapter adapter;

    /**
     * Packs every value into the arguments Bundle under fixed keys. exercises is cast to
     * Serializable, so the list passed in must be a Serializable implementation such as ArrayList,
     * or the cast throws ClassCastException.
     */
    public static VirtualPtTrainFragment newInstance(Summary summary, int session, int personalizedTrainingId, List<Exercise> exercises, String sessionName, boolean isAvailable, String tag) {
        VirtualPtTrainFragment fragment = new VirtualPtTrainFragment();

        Bundle args = new Bundle();
        args.putInt("sesion", session);
        args.putInt("personalizado", personalizedTrainingId);
        args.putSerializable("sumario", summary);
        args.putSerializable("ejercicios", (Serializable) exercises);
        args.putString("nombre_sesion", sessionName);
        args.putBoolean("disponible", isAvailable);
        args.putString("tag", tag);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the info and music items never
        // appear.
        this.setHasOptionsMenu(true);
        if (presenter == null) {
            // The fragment itself is the presenter's view; requireContext throws unless the
            // fragment is attached.
            presenter = new VirtualPtTrainPresenterImp(ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this,
                    new VirtualPtTrainRepositoryImp(requireContext()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.trainingsdk_fragment_virtual_pt_training, container, false);
        durationView = root.findViewById(R.id.tvTiempo);
        exercisesCountView = root.findViewById(R.id.num_exercises);
        guidedButton = root.findViewById(R.id.btn_guia);
        // No click is handled here; the presenter decides what happens and answers through the
        // View methods.
        guidedButton.setOnClickListener(v -> presenter.onTrainingGuidedButtonClicked());
        finishButton = root.findViewById(R.id.btn_finalizar);
        finishButton.setOnClickListener(v -> presenter.onFinishButtonClicked());
        recyclerView = root.findViewById(R.id.rvEjercicio);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fragment is passed for all three parameters; through the ChangeExerciseListener and
        // CircuitListener it implements, adapter clicks come back to onChangeExerciseButtonClicked
        // and onOpenCircuitClicked.
        adapter = new ExerciseAdapter(this, this, this);
        recyclerView.setAdapter(adapter);
        // The loaded view holders themselves are ignored; the presenter is only told that loading
        // happened.
        adapter.setOnViewHoldersLoadListener(myViewHolders -> presenter.onAdapterViewHoldersLoaded());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is paused first, and then the adapter is asked to remove its timers.
        presenter.pause();
        adapter.removeTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void showData(List<Exercise> exercises, Summary summary) {
        // Replaces the adapter's list, shows the summary's duration text as it is, and formats the
        // exercise count into the training_num_exercises string.
        adapter.refresh(exercises);
        durationView.setText(summary.getDuracion());
        exercisesCountView.setText(getString(R.string.training_num_exercises, summary.getEjercicios()));
    }

    /**
     * Hands the session to the host with the fixed tag "Virtual PT Train Gui"; requireActivity
     * throws if the fragment is detached, and the cast throws unless the host is a
     * VirtualPtActivity.
     */
    @Override
    public void goVirtualPtTrainGuiActivity(Summary summary, List<Exercise> exercises, int session, int personalizedTrainingId, String sessionName, boolean isAvailable) {
        ((VirtualPtActivity) requireActivity()).showVirtualPtGuiView(summary, session, personalizedTrainingId, exercises, sessionName, isAvailable, "Virtual PT Train Gui");
    }

    @Override
    public void goVirtualPtValoration(int session, int personalizedTrainingId, String sessionName, String tag) {
        ((VirtualPtActivity) requireActivity()).showVirtualPtValuationView(session, personalizedTrainingId, sessionName, tag);
    }

    @Override
    public void showFinishDialog() {
        // The positive answer removes the adapter's timers and then finishes the whole host
        // activity, not just this fragment; the negative answer runs no code here.
        FinishDialog finishDialog = new FinishDialog(requireContext());
        finishDialog.setFinishDialogListener(new FinishDialog.FinishDialogListener() {
            @Override
            public void onPositiveButtonClicked() {
                adapter.removeTimers();
                requireActivity().finish();
            }

            @Override
            public void onNegativeButtonClicked() {
            }
        });
        finishDialog.show();
    }

    @Override
    public void changeExercise(Exercise exercise, int id) {
        adapter.refreshExercise(exercise, id);
    }

    @Override
    public void showInfoActionView() {
        InfoDialog infoDialog = new InfoDialog(requireContext());
        // A new InfoDialog is made on each call, and it is not shown when the activity is already
        // finishing.
        if (!infoDialog.isShowing() && !requireActivity().isFinishing())
            infoDialog.show();
    }

    @Override
    public void showMusicActionView() {
        new TrainingMusicSelector(requireActivity()).showMusicIntentList();
    }

    @Override
    public void showCircuitView(int session, Exercise exercise) {
        Actions.openCircuit(this, session, exercise);
    }

    @Override
    public void showNotAvailableDialog() {
        CustomDialog customDialog = new CustomDialog(requireContext());
        customDialog.setTitle(getString(R.string.training_warning));
        customDialog.setMoreInfo(true);
        customDialog.setMessage(getString(R.string.training_warning_finished_exercise));
        customDialog.setMessageSecondary(getString(R.string.training_warning_finished_exercise_more_info));
        customDialog.show();
    }

    /**
     * This screen shows no progress, so both progress calls do nothing.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public boolean onBackPressed() {
        // Every back press goes to the presenter, and true is returned in every case.
        presenter.onBackPressed();
        return true;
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_info) {
            presenter.onInfoActionClicked();
        } else if (item.getItemId() == R.id.action_music) {
            presenter.onMusicActionClicked();
        }
        // Returns true for any item, including items other than info and music.
        return true;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.trainingsdk_training_menu, menu);
        MenuItem itemInfo = menu.findItem(R.id.action_info);
        // These items use action views, and clicks on an action view do not reach
        // onOptionsItemSelected by themselves, so each view's click is passed to it by hand.
        itemInfo.getActionView().setOnClickListener(v -> onOptionsItemSelected(itemInfo));
        MenuItem musicItem = menu.findItem(R.id.action_music);
        musicItem.getActionView().setOnClickListener(v -> onOptionsItemSelected(musicItem));
    }
}
