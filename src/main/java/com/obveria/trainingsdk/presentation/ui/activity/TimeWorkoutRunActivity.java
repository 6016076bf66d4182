/*
 * Runs the timed-workout screen. It reads the workout, group, level, current cycle and group count
 * from the launching intent, builds a TimeWorkoutRunPresenterImp over them, and then serves as
 * that presenter's view. User input goes to the presenter: the play/pause button, the next button,
 * the info toggle, taps on the video surface, the back key and the pause-menu options. The
 * presenter calls back into the view to start or stop a one-second tick, switch between the rest
 * and go layouts, fill the exercise info panel and show progress. Play/pause and info-panel states
 * live as integer tags on two TextViews, which the click handlers read back.
 */
package com.obveria.trainingsdk.presentation.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.data.TimeWorkoutRunRepository;
import com.obveria.trainingsdk.legacy.Utils;
import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.api.model.WorkoutCues;
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroup;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroupExer;
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel;
import com.obveria.trainingsdk.legacy.api.model.WorkoutMoves;
import com.obveria.trainingsdk.legacy.api.model.WorkoutSkill;
import com.obveria.trainingsdk.legacy.api.model.WorkoutTargets;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.Theme;
import com.obveria.trainingsdk.legacy.core.ThemeRepository;
import com.obveria.trainingsdk.legacy.core.ThemeRepositoryImp;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutRunPresenter;
import com.obveria.trainingsdk.presentation.presenter.TimeWorkoutRunPresenterImp;
import com.obveria.trainingsdk.presentation.ui.activity.base.BaseTrainingActivity;
import com.obveria.trainingsdk.utils.TrainingMusicSelector;

import java.util.List;
import java.util.Objects;

/**
 * Implements SurfaceHolder.Callback so the video surface's lifecycle reaches the presenter, and
 * TimeWorkoutRunPresenter.View so the presenter can drive every visual change made below.
 */
public class TimeWorkoutRunActivity extends BaseTrainingActivity implements SurfaceHolder.Callback, TimeWorkoutRunPresenter.View {

    private final String TAG = TimeWorkoutRunActivity.class.getSimpleName();

    /**
     * Tag values stored on the info toggle. INFO_CLOSE means the expanded panel is open and a tap
     * closes it; INFO_MORE means a tap opens it. onBackPressed and the surface click handler read
     * the same tag.
     */
    private final int INFO_CLOSE = 0;
    private final int INFO_MORE = 1;

    // Dialog
    private final int DLG_LAST = 101;

    // Variables para el control de la maquina de estados del núcleo de la actividad
    private final int WORK_STATE_PLAY = 1;
    /**
     * Tag values stored on imState. playWorkout sets PLAY (1) and pauseWorkout sets PAUSE (-1);
     * the click handler switches to the opposite state from whichever tag it finds.
     */
    private final int WORK_STATE_PAUSE = -1;
    /**
     * Play/pause button; its text is an icon glyph and its tag carries the WORK_STATE value.
     */
    TextView imState;
    // Views
    SurfaceView mSurface;
    TextView mTVCountDown;
    ProgressBar mPBProgress;
    TextView mTVProgress;
    TextView tv_Work_Move_Ex_Vid_cycle;
    TextView tv_Work_Move_Ex_Vid_cycle_time;
    TextView iv_Work_Move_Ex_Vid_next;
    TextView iv_Work_Move_Ex_Vid_info_opt;
    ImageView separator;
    ImageView separator2;
    TextView icSkill;
    TextView icTarget;
    TextView icMove;
    private SurfaceHolder mHolder;

    /**
     * True while the tick runnable is scheduled. playWorkout checks it so it does not post a
     * second chain, which would make countdownTick run twice per second.
     */
    private boolean mTimer;

    /**
     * Handler created in onCreate on the main thread; with mTimerRunnable it calls
     * presenter.countdownTick once a second between startTimer and stopTimer.
     */
    private Handler mTimerHandler;
    private Runnable mTimerRunnable;
    /**
     * Pause menu most recently built by pauseDialog. It is null until the first pause with a
     * dialog, and surfaceChanged checks it.
     */
    private Dialog mDialogPause;
    // Presenter
    private TimeWorkoutRunPresenter presenter;

    /**
     * Binds and tints the views, reads the intent extras and creates the presenter with the saved
     * state, then installs the listeners and the tick runnable. Absent extras fall back to null
     * models, cycle 1 and one group. The presenter must exist before getWorkoutRunDuration sizes
     * the progress bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainingsdk_activity_time_workout_run);

        mSurface = findViewById(R.id.sfv_Work_Move_Ex_Vid);
        mTVCountDown = findViewById(R.id.tv_Work_Move_Ex_Vid_countdown);
        mPBProgress = findViewById(R.id.pb_Work_Move_Ex_Vid_progress);
        mTVProgress = findViewById(R.id.tv_Work_Move_Ex_Vid_progress);
        imState = findViewById(R.id.iv_Work_Move_Ex_Vid_state);
        tv_Work_Move_Ex_Vid_cycle = findViewById(R.id.tv_Work_Move_Ex_Vid_cycle);
        tv_Work_Move_Ex_Vid_cycle_time = findViewById(R.id.tv_Work_Move_Ex_Vid_cycle_time);
        iv_Work_Move_Ex_Vid_next = findViewById(R.id.iv_Work_Move_Ex_Vid_next);
        separator = findViewById(R.id.separator);
        separator2 = findViewById(R.id.separator2);
        icSkill = findViewById(R.id.icSkill);
        icTarget = findViewById(R.id.icTarget);
        icMove = findViewById(R.id.icMove);
        iv_Work_Move_Ex_Vid_info_opt = findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt);

        configureActionBar(getString(R.string.training_time_workouts_title));

        tv_Work_Move_Ex_Vid_cycle.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));
        tv_Work_Move_Ex_Vid_cycle_time.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));
        iv_Work_Move_Ex_Vid_next.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));
        imState.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));
        mTVProgress.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));
        separator.setBackgroundColor(ContextCompat.getColor(this,R.color.training_colorApp));
        separator2.setBackgroundColor(ContextCompat.getColor(this,R.color.training_colorApp));
        icSkill.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));
        icTarget.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));
        icMove.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));
        iv_Work_Move_Ex_Vid_info_opt.setTextColor(ContextCompat.getColor(this,R.color.training_colorApp));

        // The lambda reads the presenter field when clicked, and the presenter is created further
        // down in this method, before any click can be delivered.
        iv_Work_Move_Ex_Vid_next.setOnClickListener(v -> presenter.onNextClick(mHolder, mSurface));

        WorkoutLevel workoutLevel = null;
        Workout workout = null;
        WorkoutGroup workoutGroup = null;
        int cycle = 1;
        int numGroups = 1;

        // Obtenemos los parámetros del Bundle pasados
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("work"))
                workout = (Workout) bundle.getSerializable("work");

            if (bundle.containsKey("work_group"))
                workoutGroup = (WorkoutGroup) bundle.getSerializable("work_group");

            if (bundle.containsKey("work_level"))
                workoutLevel = (WorkoutLevel) bundle.getSerializable("work_level");

            if (bundle.containsKey("cur_cycle"))
                cycle = bundle.getInt("cur_cycle");

            if (bundle.containsKey("num_groups"))
                numGroups = bundle.getInt("num_groups");
        }

        createPresenterIfNecessary(workout, workoutGroup, workoutLevel, cycle, numGroups);
        // Inicializamos el presenter y su vista
        presenter.onCreateView(savedInstanceState);

        // Se actualiza la información correspondiente:
        // Definimos el número máximo de las barra de progreso del workout (en segundos)
        mPBProgress.setMax(presenter.getWorkoutRunDuration());
        // Se actualiza con el color principal de la App
        mPBProgress.getProgressDrawable().setColorFilter(
                ContextCompat.getColor(this, R.color.training_colorApp), PorterDuff.Mode.SRC_IN);

        // Para controlar la pausa del workout
        imState.setOnClickListener(v -> {
            // If the tag is missing or not a number, the exception is logged and state stays 0,
            // which matches neither case, so the tap does nothing.
            int state = 0;
            try {
                state = Integer.valueOf(v.getTag().toString()).intValue();
            } catch (Exception e) {
                Log.e(TAG, String.format("%s: %s", e.getStackTrace()[0].getMethodName(), e.getMessage()));
            }
            switch (state) {
                case WORK_STATE_PAUSE: // Se pasa de estado parado a estado play
                    presenter.playWorkout(mHolder, mSurface);
                    break;

                case WORK_STATE_PLAY: // Se pasa de estado play a estado parado
                    presenter.pauseWorkout(true);
                    break;
            }
        });

        // Preparamos el contador para la funcionalidad de temporizador
        mTimerHandler = new Handler();
        // Reposts itself before ticking, so a stopTimer call made during countdownTick still
        // removes the post just queued. startTimer posts it with no delay, so the first tick is
        // immediate.
        mTimerRunnable = () -> {
            mTimerHandler.postDelayed(mTimerRunnable, 1000);
            presenter.countdownTick(mHolder, mSurface);
        };

        // Control de la presentación de la información del ejercicio
        iv_Work_Move_Ex_Vid_info_opt.setOnClickListener(v -> {
            // Closing the expanded panel in landscape also resumes the run, and opening it in
            // landscape pauses without the menu. In portrait only the panel changes.
            switch (Integer.valueOf(v.getTag().toString()).intValue()) {
                case INFO_CLOSE: // Se cierra la información del ejercicio
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        playWorkout();
                    }
                    presenter.infoHide();
                    break;

                case INFO_MORE: // Se accede a la información del ejercicio
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        pauseWorkout(false);
                    }
                    presenter.infoShow(true);
                    break;
            }
        });

        // Pausa el workout al pulsar sobre su zona visible
        mSurface.setOnClickListener(v -> {
            // Because && binds tighter than ||, a tap in portrait always pauses with the menu,
            // while in landscape it pauses only when the expanded info panel is closed (tag
            // INFO_MORE).
            int info_state = Integer.valueOf(iv_Work_Move_Ex_Vid_info_opt.getTag().toString()).intValue();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && info_state == INFO_MORE
                    || getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                presenter.pauseWorkout(true);
            }
        });
    }

    /**
     * Builds the presenter once per activity instance. It is wired to the shared executor and
     * main-thread singletons, a repository bound to this context, and the intent data.
     */
    private void createPresenterIfNecessary(Workout workout,
                                            WorkoutGroup workoutGroup,
                                            WorkoutLevel workoutLevel,
                                            int cycle,
                                            int numGroups){
        if (presenter == null){
            presenter = new TimeWorkoutRunPresenterImp(
                    ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this,
                    new TimeWorkoutRunRepository(this),
                    workout,
                    workoutGroup,
                    workoutLevel,
                    cycle,
                    numGroups
            );
        }
    }

    /**
     * Posts the tick runnable immediately and marks the timer as running.
     */
    public void startTimer() {
        Log.d(TAG, "Handler: Timer started");
        mTimerHandler.post(mTimerRunnable);
        mTimer = true;
    }

    /**
     * Removes any pending tick; this does nothing if none is scheduled.
     */
    public void stopTimer() {
        Log.d(TAG, "Handler: Timer stopped");
        mTimerHandler.removeCallbacks(mTimerRunnable);
        mTimer = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with removeCallback in onPause, so surface callbacks reach the presenter only
        // while resumed. mHolder is also the holder passed to every presenter video call.
        mHolder = mSurface.getHolder();
        // Con esto hago que el surface tenga transparencia
        mHolder.setFormat(PixelFormat.TRANSLUCENT);
        mHolder.addCallback(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses without the menu, so video and ticks stay stopped until the
        // user resumes.
        presenter.pauseWorkout(false);
        mHolder.removeCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // Tag INFO_CLOSE means the expanded panel is open, so back collapses it and resumes
            // the run instead of pausing. Any exception, such as a missing tag, is only logged.
            // super is never called, so back does not finish the activity here.
            int info_state = Integer.valueOf(iv_Work_Move_Ex_Vid_info_opt.getTag().toString()).intValue();
            if (info_state == INFO_CLOSE) {// hide the window and start the Run
                presenter.infoHide();
                presenter.playWorkout(mHolder, mSurface);
            } else {// otherwise pause the workout and show the pause menu
                presenter.pauseWorkout(true);
            }
        } catch (Exception e) {
            Log.e(TAG, "onBackPressed" + e.getMessage());
        }
    }

    @Override
    public void playWorkout() {
        // Sets the play glyph and tag even when already running. The timer and video start only on
        // a transition from stopped to running.
        imState.setText(Utils.fromHtml("&#xe9b2;"));
        imState.setTag(WORK_STATE_PLAY);

        if (!mTimer) { // Only start if it is in Pause
            startTimer();
            presenter.playVideo(mHolder, mSurface);
        }
    }

    @Override
    public void pauseWorkout(boolean withdialog) {
        // Runs on the UI thread whatever thread calls it, because it touches views and the
        // main-thread handler. It stops video and ticks before switching the glyph and tag to
        // PAUSE, then shows the menu if requested.
        runOnUiThread(() -> {
            presenter.stopVideo();
            stopTimer();

            imState.setText(Utils.fromHtml("&#xe9b7;"));
            imState.setTag(WORK_STATE_PAUSE);

            if (withdialog)
                pauseDialog();
        });
    }

    /**
     * Fills the exercise info panel in one of two sizes. The long size shows skills, targets,
     * moves and the exercise texts and turns the toggle into a close button; the short size shows
     * a compact cue list and an open button.
     */
    @Override
    public void infoShow(boolean long_size, List<WorkoutMoves> moves, List<WorkoutSkill> skills, List<WorkoutTargets> targets,
                         List<WorkoutCues> cues, WorkoutExercise workoutExercise, WorkoutGroupExer groupExers) {
        // Deshabilitamos las vistas que vamos a gestionar
        findViewById(R.id.ll_Work_Vid_Ex_info).setVisibility(View.GONE);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape subtitle: the uppercased exercise title, plus the group title on a second
            // line when a group with a non-empty title is given.
            String subtitle = (groupExers != null && !groupExers.getTitle().equals("")) ?
                    workoutExercise.getTittle().toUpperCase()+ "\n" + groupExers.getTitle() :
                    workoutExercise.getTittle().toUpperCase();

            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_next)).setText(subtitle);
        }
        else{
            if(groupExers != null){
                // Portrait with a group: a title containing a bracket shows its last five
                // characters without brackets, so "Plank (2/4)" gives "2/4". Any other title shows
                // the group title instead. Without a group the label is left unchanged.
                if(workoutExercise.getTittle().contains("(")){
                    String lastCiclo = workoutExercise.getTittle()
                            .substring((workoutExercise.getTittle().length() - 5))
                            .toUpperCase()
                            .replace("(","")
                            .replace(")","");
                    ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_next)).setText(lastCiclo);
                }

                else
                    ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_next)).setText(groupExers.getTitle());


            }
        }

        // Expanded view: the toggle tag becomes INFO_CLOSE, so the next tap or back press
        // collapses it.
        if (long_size) {    // Larger view
            findViewById(R.id.tv_Work_Move_Ex_Vid_title2).setVisibility(View.GONE);

            ((TextView) findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt)).setText(Utils.fromHtml("&#xe948;"));
            ((TextView) findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt)).setTextSize(18);
            findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt).setTag(INFO_CLOSE);

            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_info_skills)).setText(TextUtils.join(", ", skills));
            findViewById(R.id.ll_Work_Move_Ex_Vid_info_skills).setVisibility(View.VISIBLE);

            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_info_target)).setText(TextUtils.join(", ", targets));
            findViewById(R.id.ll_Work_Move_Ex_Vid_info_target).setVisibility(View.VISIBLE);

            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_info_move)).setText(TextUtils.join(", ", moves));
            findViewById(R.id.ll_Work_Move_Ex_Vid_info_sep).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_Work_Move_Ex_Vid_info_move).setVisibility(View.VISIBLE);

            // The expanded view shows the exercise's two description texts, left-aligned, in place
            // of the cue list.
            String descriptionInfo = String.format("%s\n%s", workoutExercise.getText1(), workoutExercise.getText2());
            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_info_cues)).setText(descriptionInfo);
            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_info_cues)).setGravity(Gravity.START);
            findViewById(R.id.tv_Work_Move_Ex_Vid_info_cues).setPadding(20, 0, 0, 0);

            // In landscape the progress row is hidden; the compact branch and infoHide show it
            // again.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                findViewById(R.id.ll_Progress).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.tv_Work_Move_Ex_Vid_title2).setVisibility(View.VISIBLE);

            findViewById(R.id.ll_Work_Move_Ex_Vid_info_skills).setVisibility(View.GONE);
            findViewById(R.id.ll_Work_Move_Ex_Vid_info_target).setVisibility(View.GONE);
            findViewById(R.id.ll_Work_Move_Ex_Vid_info_move).setVisibility(View.GONE);

            ((TextView) findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt)).setText(Utils.fromHtml("&#xe90c;"));
            ((TextView) findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt)).setTextSize(24);
            findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt).setTag(INFO_MORE);

            findViewById(R.id.ll_Work_Move_Ex_Vid_info_sep).setVisibility(View.GONE);

            // Cues are joined with commas, passed to Utils.formatLinesFromString with the same
            // separator, then indented by indentText: 3 px on first lines and 11 px on the rest.
            String tv = Utils.formatLinesFromString(TextUtils.join(",", cues), ",", true);

            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_info_cues)).setText(indentText(tv, 3, 11));
            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_info_cues)).setGravity(Gravity.CENTER_HORIZONTAL);
            findViewById(R.id.tv_Work_Move_Ex_Vid_info_cues).setPadding(0, 0, 0, 0);
            findViewById(R.id.ll_Progress).setVisibility(View.VISIBLE);
        }
        // Both branches end with the info panel visible.
        findViewById(R.id.rl_Work_Move_Ex_Vid_info).setVisibility(View.VISIBLE);
    }

    @Override
    public void infoHide(List<WorkoutCues> cues, WorkoutExercise workoutExercise) {
        // The state label decides the outcome. During rest the presenter redisplays the compact
        // panel instead of hiding it, so the cues stay on screen.
        String state = ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_state)).getText().toString();
        if (state.equalsIgnoreCase(getString(R.string.training_time_workout_rest))) {
            presenter.infoShow(false);
        } else {
            findViewById(R.id.tv_Work_Move_Ex_Vid_title2).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt)).setText(Utils.fromHtml("&#xe90c;"));
            ((TextView) findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt)).setTextSize(24);

            findViewById(R.id.rl_Work_Move_Ex_Vid_info).setVisibility(View.GONE);

            // Drops the last five characters when the title contains a bracket, so "Plank (2/4)"
            // becomes "PLANK " with its trailing space kept.
            String title = workoutExercise.getTittle().contains("(") ?
                    workoutExercise.getTittle()
                            .substring(0, workoutExercise.getTittle().length() - 5)
                            .toUpperCase() :
                    workoutExercise.getTittle().toUpperCase();

            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_title)).setText(title);
            String tv = Utils.formatLinesFromString(TextUtils.join(",", cues), ",", true);
            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_cues)).setText(indentText(tv, 3, 11));
            ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_cues)).setMovementMethod(new ScrollingMovementMethod());
            findViewById(R.id.ll_Work_Vid_Ex_info).setVisibility(View.VISIBLE);
            // Reset to INFO_MORE so the toggle opens the expanded panel next time.
            findViewById(R.id.iv_Work_Move_Ex_Vid_info_opt).setTag(INFO_MORE);
            findViewById(R.id.ll_Progress).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void workCanceled() {
        // Reports cancellation with RESULT_OK plus the extra work_cancel=true, not with
        // RESULT_CANCELED.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("work_cancel", true);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void hideVidState() {
        findViewById(R.id.tv_Work_Move_Ex_Vid_state).setVisibility(View.GONE);

    }


    /**
     * Covers the whole text with one LeadingMarginSpan: the first line of each paragraph is
     * indented l pixels and the following lines r pixels.
     */
    private SpannableString indentText(String tv, int l, int r) {
        SpannableString s = new SpannableString(tv);
        s.setSpan(new LeadingMarginSpan.Standard(l, r), 0, tv.length(), 0);
        return s;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Passes the activity's own holder and view, not the callback argument; both are set in
        // onResume before the callback is added.
        presenter.onSurfaceCreated(mHolder, mSurface);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // Acts when the presenter's menu-pause flag is still set but this instance shows no pause
        // dialog (mDialogPause null or dismissed). It pauses again with a new menu, then calls
        // refreshState and playVideo on the presenter.
        if (presenter.isMenuPause() && (mDialogPause == null || !mDialogPause.isShowing())) {
            presenter.pauseWorkout(true);
            presenter.refreshState();
            presenter.playVideo(mHolder, mSurface);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The presenter stores its run state here, and onCreate passes the bundle back to it
        // through onCreateView.
        presenter.onSaveInstanceState(outState);
    }

    private void pauseDialog() {

        // Builds the pause menu fresh each time; item colours follow the theme mode, white for
        // dark and black otherwise.
        LayoutInflater inflat = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflat.inflate(R.layout.trainingsdk_menu_workout_pause, null);
        //Theme isDarkMode or not
        ThemeRepository mTheme = new ThemeRepositoryImp(this);

        //TextView for quit option
        TextView tvExit = v.findViewById(R.id.tvExit);
        tvExit.setTextColor(ContextCompat.getColor(getApplicationContext(), mTheme.getThemeMode() == Theme.DARK
                ? R.color.training_white : R.color.training_black));

        //TextView to resume Option
        TextView tvResume = v.findViewById(R.id.tvResume);
        tvResume.setTextColor(ContextCompat.getColor(getApplicationContext(), mTheme.getThemeMode() == Theme.DARK
                ? R.color.training_white : R.color.training_black));

        //TextView to Music Option
        TextView tvMusic = v.findViewById(R.id.tvMusic);
        tvMusic.setTextColor(ContextCompat.getColor(getApplicationContext(), mTheme.getThemeMode() == Theme.DARK
                ? R.color.training_white : R.color.training_black));

        // This will exit the dialog and cancel the workout
        v.findViewById(R.id.llExit).setOnClickListener((cv) -> {
            // Each option clears the menu-pause flag before dismissing, so surfaceChanged will not
            // rebuild the menu. Exit then asks the presenter to cancel the workout.
            presenter.setMenuPause(false);
            mDialogPause.dismiss();
            presenter.workCanceled();
        });

        // This will exit the dialog and return to the VideoRun
        v.findViewById(R.id.llResume).setOnClickListener((cv) -> {
            presenter.setMenuPause(false);
            mDialogPause.dismiss();
            presenter.playWorkout(mHolder, mSurface);
        });

        // This will exit the dialog and open the music selector
        v.findViewById(R.id.llMusic).setOnClickListener((cv) -> {
            // Choosing music leaves the workout paused with no dialog; if the selector fails to
            // open, the stack trace is only printed.
            presenter.setMenuPause(false);
            mDialogPause.dismiss();
            try {
                TrainingMusicSelector musicSelector = new TrainingMusicSelector(this);
                musicSelector.showMusicIntentList();
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        });

        mDialogPause = new Dialog(this);
        mDialogPause.setContentView(v);
        // Not cancelable, so back or an outside tap cannot dismiss it; only the three options
        // close it.
        mDialogPause.setCancelable(false);
        Objects.requireNonNull(mDialogPause.getWindow())
                .setBackgroundDrawableResource(R.color.training_color_exer_run_transp);

        mDialogPause.show();
        // Set after show; surfaceChanged combines this flag with isShowing to decide whether to
        // rebuild the menu.
        presenter.setMenuPause(true);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void workFinished(WorkoutLevel workoutLevel, Workout workout) {

        // Hands the workout and level to the end screen and finishes this activity so back does
        // not return to the completed run.
        Intent intent = new Intent(this, TimeWorkoutEndRunActivity.class);
        intent.putExtra("work", workout);
        intent.putExtra("work_level", workoutLevel);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void refreshPrg(int progress) {
        // Splits the seconds into zero-padded h:m:s. For 3725: h=1, m=(3725-3600)/60=2, s=5, shown
        // as 01:02:05. Hours of 100 or more print every digit. The bar takes the raw seconds, the
        // unit of the max set in onCreate.
        int h = progress / 3600;
        int m = (progress - h * 3600) / 60;
        long s = progress - (h * 3600 + m * 60);

        String sec = "" + s;
        String min = "" + m;
        String hr = "" + h;
        if (h < 10) hr = "0" + h;
        if (m < 10) min = "0" + m;
        if (s < 10) sec = "0" + s;

        String time = String.format("%s:%s:%s", hr, min, sec);

        mPBProgress.setProgress(progress);
        mTVProgress.setText(time);
    }

    @Override
    public void refreshState(String value) {
        // Shows the countdown text exactly as the presenter formatted it.
        mTVCountDown.setText(value);
    }

    @Override
    public void refreshInfo(int status, WorkoutExercise workoutExercise, boolean modo ) {

        // Status 1 is rest or prepare (modo true picks prepare) and status 2 is go. Any other
        // status only updates the titles after the switch.
        switch (status) {
            case 1: //rest or prepare
                ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_countdown)).setTextColor(ContextCompat.getColor(this, R.color.training_colorText));
                ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_state)).setTextColor(ContextCompat.getColor(this, R.color.training_colorText));
                ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_state)).setText(getString(modo ? R.string.training_time_workout_prepare
                        : R.string.training_time_workout_rest));
                findViewById(R.id.tv_Work_Move_Ex_Vid_state).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_Work_Move_Ex_Vid_next).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_Work_Move_Ex_Vid_title2).setVisibility(View.VISIBLE);
                // Half-transparent black dims the video during rest or prepare; the go case sets
                // it back to transparent.
                mSurface.setBackgroundColor(Color.parseColor("#77000000"));
                // The state label is already set before this call, and the view's infoHide reads
                // that label when deciding whether to keep the compact panel.
                presenter.infoShow(false);
                break;
            case 2: //GO
                ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_countdown)).setTextColor(ContextCompat.getColor(this, R.color.training_colorText));
                ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_state)).setTextColor(ContextCompat.getColor(this, R.color.training_colorText));
                ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_state)).setText(getString(R.string.training_time_workout_go));
                findViewById(R.id.tv_Work_Move_Ex_Vid_next).setVisibility(View.INVISIBLE);
                findViewById(R.id.tv_Work_Move_Ex_Vid_title2).setVisibility(View.GONE);
                mSurface.setBackgroundColor(Color.TRANSPARENT);
                // The state label was set to go just above, before infoHide runs and reads it.
                presenter.infoHide();
                break;
        }

        ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_exer)).setText((workoutExercise.getTittle().contains("(")) ?
                workoutExercise.getTittle().substring(0, workoutExercise.getTittle().length() - 5).toUpperCase() :
                workoutExercise.getTittle().toUpperCase());
        ((TextView) findViewById(R.id.tv_Work_Move_Ex_Vid_title2)).setText((workoutExercise.getTittle().contains("(")) ?
                workoutExercise.getTittle().substring(0, workoutExercise.getTittle().length() - 5).toUpperCase() :
                workoutExercise.getTittle().toUpperCase());




    }

}
