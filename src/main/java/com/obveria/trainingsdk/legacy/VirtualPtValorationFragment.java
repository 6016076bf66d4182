/*
 * Hosts the post-session rating screen, where the user picks a like option and a difficulty bar,
 * then presses finish to send them. UI events go to a presenter that onCreate builds once from the
 * session and personalized-training ids in the arguments. The presenter calls back through the
 * View methods to show progress or a ratings dialog, or to leave the screen. The fragment passes
 * its resume, pause and destroy lifecycle calls on to the presenter as they happen.
 */
package com.obveria.trainingsdk.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentVirtualPtValorationBinding;
import com.obveria.trainingsdk.legacy.api.model.Ratings;
import com.obveria.trainingsdk.legacy.core.IOnBackPressed;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;
import com.obveria.trainingsdk.presentation.ui.VirtualPtActivity;
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog;

public class VirtualPtValorationFragment extends Fragment implements VirtualPtValorationPresenter.View, IOnBackPressed {

    private static final String TAG = VirtualPtValorationFragment.class.getSimpleName();

    private VirtualPtValorationPresenter presenter;

    /**
     * Created once per fragment and reused for every showProgress and hideProgress pair.
     */
    private final ProgressViewDialog progressViewDialog = new ProgressViewDialog();

    TextView tvTitle;
    BarsSelectorView barsSelectorView;
    LikeSelectorView likeSelectorView;
    Button btnFinished;
    Button btnBack;

    /**
     * onCreate expects the arguments Bundle set here, and reads the session and personalized id
     * back from the sesion and personalizado keys.
     */
    public static VirtualPtValorationFragment newInstance(int session, int personalizedTrainingId, String sessionName, boolean gui, String tag) {
        VirtualPtValorationFragment virtualPtValorationFragment = new VirtualPtValorationFragment();
        Bundle args = new Bundle();
        args.putInt("sesion", session);
        args.putInt("personalizado", personalizedTrainingId);
        args.putString("nombre_sesion", sessionName);
        args.putBoolean("gui", gui);
        args.putString("tag", tag);
        virtualPtValorationFragment.setArguments(args);
        return virtualPtValorationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // getInt yields 0 for a missing key, and the presenter turns a personalized id of 0 into a
        // flag of 0.
        int session = bundle.getInt("sesion");
        int personalizedTrainingId = bundle.getInt("personalizado");
        createPresenterIfNecessary(session, personalizedTrainingId);
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    /**
     * Builds the presenter only when none exists yet, so a second call keeps the first presenter
     * and its selected values.
     */
    private void createPresenterIfNecessary(int session, int personalizedTrainingId) {
        if(presenter == null) {
            presenter = new VirtualPtValorationPresenterImp(
                    ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this,
                    session,
                    personalizedTrainingId
            );
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        TrainingsdkFragmentVirtualPtValorationBinding binding = TrainingsdkFragmentVirtualPtValorationBinding.inflate(inflater, container, false);

        tvTitle = binding.tvTitle;
        barsSelectorView = binding.barSelector;
        likeSelectorView = binding.likeSelector;
        btnFinished = binding.btnFinalizar;
        // The lambdas read the presenter field when clicked, and it is already set because
        // onCreate runs before onCreateView.
        btnFinished.setOnClickListener(v -> presenter.onFinishButtonClicked());
        btnBack = binding.btnVolver;
        btnBack.setOnClickListener(v -> presenter.onBackButtonClicked());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The initial selections are set before the listeners are attached, so they never reach
        // the presenter through them; the presenter's defaults like=1 and hard=2 mirror these
        // values.
        likeSelectorView.setOptionSelected(1);
        barsSelectorView.setSelection(2);

        likeSelectorView.setLikeChangeListener(like -> presenter.onLikeChanged(like));
        barsSelectorView.setBarChangeListener(hard -> presenter.onBarSelectedChanged(hard));
    }


    @Override
    public void showProfileName() {
        // Sets the title from a string resource, and the presenter calls it on every resume.
        tvTitle.setText(getString(R.string.training_finished_exercise));
    }

    @Override
    public void showProgress() {
        // Shown through the parent fragment manager under the tag ProgressDialog.
        progressViewDialog.show(getParentFragmentManager(), "ProgressDialog");
    }

    @Override
    public void hideProgress() {
        progressViewDialog.dismiss();
    }

    @Override
    public void showRatingsDialog(Ratings ratings) {
        RatingDialog ratingDialog = new RatingDialog(getActivity(), ratings);
        // Both buttons notify the presenter first and then dismiss the dialog themselves.
        ratingDialog.setRatingDialogListener(new RatingDialog.RatingDialogListener() {
            @Override
            public void onSharedButtonClicked() {
                presenter.onSharedButtonClicked(ratings);
                ratingDialog.dismiss();
            }

            @Override
            public void onCloseDialog() {
                // The presenter answers with showHomeView, which finishes the host activity.
                presenter.onCloseDialogClicked();
                ratingDialog.dismiss();
            }
        });
        ratingDialog.show();

    }

    @Override
    public void showTrainingMenuView(boolean gui) {

    }

    @Override
    public void showCardShareView(Ratings ratings, String sessionName) {
    }

    @Override
    public void closeView() {
        // The host must be a VirtualPtActivity, because any other host makes this cast throw
        // ClassCastException.
        VirtualPtActivity virtualPtActivity = (VirtualPtActivity) getActivity();
        virtualPtActivity.popCurrentFragment();
    }

    @Override
    public void showHomeView() {
        // Finishes the whole host activity rather than popping only this fragment.
        getActivity().finish();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true for every back press, whatever the screen state.
        return true;
    }
}
