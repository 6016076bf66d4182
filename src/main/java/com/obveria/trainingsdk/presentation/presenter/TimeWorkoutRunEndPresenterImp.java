/*
 * Drives the end-of-workout screen. On construction it reads the workout and level from the
 * activity's launch extras, estimates the calories burned and hands both to the activity. The bar
 * and like selectors report a difficulty and a like value, which sendWorkoutsRating passes to a
 * ratings interactor along with the workout id, calories and time. When the rating succeeds, the
 * repository is marked finished and the view is told to move on. share shows a summary card in a
 * dialog, saves it as a JPEG in the external cache and offers it through a send chooser.
 */
package com.obveria.trainingsdk.presentation.presenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.data.TimeWorkoutRunEndRepository;
import com.obveria.trainingsdk.domain.interactor.GetWorkoutsRatingsInteractor;
import com.obveria.trainingsdk.legacy.BarsSelectorView;
import com.obveria.trainingsdk.legacy.LikeSelectorView;
import com.obveria.trainingsdk.legacy.Utils;
import com.obveria.trainingsdk.legacy.api.ApiService;
import com.obveria.trainingsdk.legacy.api.model.KCalBurn;
import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutEndRunActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class TimeWorkoutRunEndPresenterImp extends AbstractPresenter
        implements TimeWorkoutRunEndPresenter,
        GetWorkoutsRatingsInteractor.Callback,
        BarsSelectorView.OnBarChangeListener,
        LikeSelectorView.OnChangeLikeSelectorListener {

    private static final String TAG = TimeWorkoutRunEndPresenterImp.class.getSimpleName();
    /**
     * The activity serves as both view and Android context: it supplies the intent extras, layout
     * inflater, cache directory, string resources and startActivity used here.
     */
    private final TimeWorkoutEndRunActivity view;
    private Workout mWorkout;
    private WorkoutLevel mWorkoutLevel;
    private int mCals;
    /**
     * These hold the last values the like and bar selectors reported; both stay 0 until a selector
     * reports a change, and they are read only when the rating is sent.
     */
    private int like, hard;
    /**
     * A new interactor is created on each sendWorkoutsRating call; the field is null until then,
     * and pause checks for that.
     */
    private GetWorkoutsRatingsInteractor getWorkoutsRatingsInteractor;
    private TimeWorkoutRunEndRepository workoutEndRunRepository;

    public TimeWorkoutRunEndPresenterImp(Executor executor, MainThread mainThread,
                                          TimeWorkoutEndRunActivity view,TimeWorkoutRunEndRepository workoutEndRunRepository) {
        super(executor, mainThread);

        this.view = view;
        this.workoutEndRunRepository = workoutEndRunRepository;
        Bundle data = view.getIntent().getExtras();

        if (data != null) {
            if (data != null && data.containsKey("work"))
                mWorkout = (Workout) data.getSerializable("work");

            if (data != null && data.containsKey("work_level"))
                mWorkoutLevel = (WorkoutLevel) data.getSerializable("work_level");

            KCalBurn kcal = new KCalBurn();
            // Calories are computed for a fixed body weight of 70 and the workout time times 60
            // (share labels that time as minutes), weighted by the level's ponderation; casting to
            // int truncates the result.
            mCals = (int) kcal.getKCalBurn(70, mWorkout.getTime() * 60, mWorkoutLevel.getPonderation());
            // This is reached only when extras exist, so the view gets no data if the activity
            // started without any.
            view.getData(mWorkout, mCals);
        }
    }

    @Override
    public void create() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Only an interactor created by sendWorkoutsRating that is still running gets cancelled;
        // otherwise pause does nothing.
        if (getWorkoutsRatingsInteractor != null && getWorkoutsRatingsInteractor.isRunning()) {
            getWorkoutsRatingsInteractor.cancel();
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void share() {

            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(view, R.style.TrainingSDK_AlertDialogTheme));

            // The card is inflated with no parent and filled with the title, calories and minutes;
            // the image drawn later is taken from this same card.
            android.view.View inflater = view.getLayoutInflater().inflate(R.layout.trainingsdk_item_card, null);
            inflater.setClickable(false);
            LinearLayout card_layout = inflater.findViewById(R.id.card);

            TextView tvTitulo = card_layout.findViewById(R.id.tvActividad);
            TextView tvKal = card_layout.findViewById(R.id.tvKal);
            TextView tvMin = card_layout.findViewById(R.id.tvMin);

            tvTitulo.setText(mWorkout.getTitle());
            tvKal.setText(String.format("%s %s", mCals, "Kcal"));
            tvMin.setText(String.format("%s %s", mWorkout.getTime(), "Min"));

            builder.setView(inflater);

            AlertDialog dialog = builder.create();
            // Setting the view again with zero spacing on the dialog itself lets the card fill it
            // without padding.
            dialog.setView(inflater, 0, 0, 0, 0);
            dialog.show();
            // The user cannot dismiss the dialog; the only dismiss call comes after the chooser
            // has been started.
            dialog.setCancelable(false);
            // Wait for the card to be laid out before rendering it to a bitmap
            new Handler().postDelayed(() -> {
                Bitmap b = Utils.drawToBitmap(card_layout, 0, 0);
                // Default VM policy so a file:// Uri can be shared
                StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder1.build());
                try {
                    // The file name is fixed, so each share overwrites the card image left in the
                    // external cache.
                    File mFile = new File(view.getExternalCacheDir(), "workout_card.jpeg");

                    FileOutputStream fOut = new FileOutputStream(mFile);
                    // requireNonNull throws if drawing the card returned no bitmap, and the catch
                    // below handles that like any other failure.
                    Objects.requireNonNull(b).compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                    fOut.close();

                    // The file is made readable by all apps because the receiving app gets a plain
                    // file Uri instead of a content Uri.
                    mFile.setReadable(true, false);
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(mFile));
                    intent.setType("image/jpeg");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    view.startActivity(Intent.createChooser(intent, view.getString(R.string.training_share)));
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }

        }, 500);

    }

    @Override
    public void onBackPressed() {
        view.finish();
    }

    @Override
    public void sendWorkoutsRating() {
        // The like and hard values sent are whatever the selectors last reported, with 0 for any
        // selector never touched; the calories are the figure computed in the constructor.
        getWorkoutsRatingsInteractor = new GetWorkoutsRatingsInteractor(mExecutor, mMainThread, this,
                new ApiService(), mWorkout.getId(), like, hard, mCals, mWorkout.getTime());
        getWorkoutsRatingsInteractor.execute();
    }

    @Override
    public void onGetWorkoutsRatingsSuccess() {
        // The finished flag is stored before onView runs, so the view already sees the run as
        // finished.
        workoutEndRunRepository.setFinished(true);
        view.onView();
    }

    @Override
    public void onGetWorkoutsRatingsError(String error) {

    }

    @Override
    public void onBarSelectedChanged(int hard) {
        this.hard = hard;
    }

    @Override
    public void onLikeChanged(int like) {
        this.like=like;

    }
}
