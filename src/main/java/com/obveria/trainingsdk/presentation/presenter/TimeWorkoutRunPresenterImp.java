/*
 * Drives one group of a timed workout. On creation it expands the group's exercises into one entry
 * per set, then builds a WorkoutRun from either the saved Bundle or a fresh start. It streams each
 * exercise's looping video with ExoPlayer and plays countdown sounds through a SoundPool. It
 * relays ticks, "next" clicks and pause requests between WorkoutRun and the activity. onCreateView
 * must run first, because nearly every other method reads mWorkRun and mExercises.
 */
package com.obveria.trainingsdk.presentation.presenter;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.data.TimeWorkoutRunRepository;
import com.obveria.trainingsdk.legacy.api.model.Workout;
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroup;
import com.obveria.trainingsdk.legacy.api.model.WorkoutGroupExer;
import com.obveria.trainingsdk.legacy.api.model.WorkoutLevel;
import com.obveria.trainingsdk.legacy.api.model.WorkoutRun;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;
import com.obveria.trainingsdk.presentation.ui.activity.TimeWorkoutRunActivity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.SerializationUtils;

public class TimeWorkoutRunPresenterImp extends AbstractPresenter implements TimeWorkoutRunPresenter {
    /**
     * The activity serves both as the Android Context (for the player, sounds and display metrics)
     * and as the target of every UI callback.
     */
    private final TimeWorkoutRunActivity view;

    /**
     * Bundle keys that onSaveInstanceState writes and onCreateView reads back; the two sets must
     * stay in step.
     */
    private final String VAR_INT_COUNTDOWN = "mcountdown";
    private final String VAR_INT_CURRENTEXER = "mcurrentexer";
    private final String VAR_INT_CURRENTCYCLE = "mcurrentcycle";
    private final String VAR_INT_NUM_GROUPS = "mnumgroups";
    private final String VAR_INT_POS_VIDEO = "mposvideo";
    private final String VAR_INT_CUR_STATE = "mcurstate";
    private final String VAR_INT_TIME = "mtime";
    private final String VAR_INT_COUNT_TIME = "mcounttime";
    private final String VAR_MENU_PAUSE = "menupause";

    private TimeWorkoutRunRepository workoutRunRepository;

    /**
     * While true, onSurfaceCreated leaves playback stopped; it is saved and restored with the rest
     * of the state.
     */
    private boolean menuPause;
    /**
     * Playback position in milliseconds captured by pauseWorkout; playVideo seeks to it once and
     * then resets it to 0, so later exercises start from the beginning.
     */
    private int mPosVideo;
    private SimpleExoPlayer player;
    /**
     * Makes the size listener adjust the surface only on its first report after each playVideo
     * call; playVideo resets it to false.
     */
    private boolean videoSizeSet = false;
    /**
     * Keeps onNextClick from calling view.workFinished more than once; resume clears it.
     */
    private boolean workoutFinished = false;

    /**
     * Upper limit on SoundPool samples playing at the same time.
     */
    private static final int MAX_STREAMS = 5;
    private static final int streamType = AudioManager.STREAM_MUSIC;
    private AudioManager audioManager;
    private SoundPool soundPool;
    /**
     * Compared with workoutGroup.getOrden() to decide whether this group is the last one; it can
     * be replaced by the restored value.
     */
    private int numGroups;
    private int mSoundTic, mSoundToc, mSoundTiki;
    /**
     * Becomes true on the first load-complete callback, whichever sample or status it reports;
     * playSound stays silent until then.
     */
    private boolean loaded;
    /**
     * Music-stream volume as a 0..1 fraction, computed once in initSound; for example, index 6 of
     * a maximum 15 gives 0.4.
     */
    private float volume;

    private int currentCycle;
    private Workout workout;
    private WorkoutGroup workoutGroup;
    private WorkoutLevel workoutLevel;

    private WorkoutRun mWorkRun;
    /**
     * Rows for this group from the repository; mExercises is the expanded list that mWorkRun
     * indexes into.
     */
    private List<WorkoutGroupExer> mWorkGroupExers;
    private List<WorkoutExercise> mExercises;

    private static final String TAG = TimeWorkoutRunPresenterImp.class.getSimpleName();

    /**
     * cycle is used only when the run starts fresh; a restored run takes its cycle from the
     * Bundle.
     */
    public TimeWorkoutRunPresenterImp(Executor executor, MainThread mainThread, TimeWorkoutRunActivity activity, TimeWorkoutRunRepository workoutRunRepository, Workout workout, WorkoutGroup workout_group, WorkoutLevel workoutLevel, int cycle, int numGroups) {
        super(executor, mainThread);
        view = activity;
        this.workoutRunRepository = workoutRunRepository;
        this.workout = workout;
        this.workoutGroup = workout_group;
        this.workoutLevel = workoutLevel;
        this.currentCycle = cycle;
        this.numGroups = numGroups;
        menuPause = false;
    }

    @Override
    public void create() {

    }

    @Override
    public void resume() {
        // Lets a new completion be reported after the activity returns to the foreground.
        workoutFinished = false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onFinish() {
        // The player is released before the activity closes so that it does not outlive it.
        if (player != null) {
            player.stop();
            player.release();
        }
        view.finish();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Each row with N sets, where N is greater than 1, yields N cloned entries titled "Title
        // (1/N)" through "Title (N/N)". For example, 3 sets give three entries. Rows with 0 or 1
        // set yield one entry with no suffix. Ids missing from the repository are skipped, so
        // mExercises can be shorter than the set count.
        mWorkGroupExers = workoutRunRepository.getWorkoutsGroupsExercise(workoutGroup.getID());
        mExercises = new ArrayList<>();
        for (WorkoutGroupExer wkg_exer : mWorkGroupExers) {
            if (wkg_exer.getSets() > 1) {
                for (int i = 1; i <= wkg_exer.getSets(); i++) {

                    String info = String.format("(%s/%s)", i, wkg_exer.getSets());
                    WorkoutExercise workout_exercise = exercise_Data(wkg_exer.getExerID(), info);
                    if (workout_exercise != null)
                        mExercises.add(workout_exercise);
                }
            } else {
                WorkoutExercise workout_exercise = exercise_Data(wkg_exer.getExerID(), null);
                if (workout_exercise != null)
                    mExercises.add(workout_exercise);
            }
        }
        if (savedInstanceState != null) {
            int cd, cur_ex, cur_cyc, num_groups, time, cur_state;
            ArrayList<Integer> count;
            // Defaults apply when a key is absent: cycle 1, state 1, one group, and 0 for the
            // rest.
            cd = savedInstanceState.getInt(VAR_INT_COUNTDOWN, 0);
            cur_ex = savedInstanceState.getInt(VAR_INT_CURRENTEXER, 0);
            cur_cyc = savedInstanceState.getInt(VAR_INT_CURRENTCYCLE, 1);
            numGroups = num_groups = savedInstanceState.getInt(VAR_INT_NUM_GROUPS, 1);
            time = savedInstanceState.getInt(VAR_INT_TIME, 0);
            count = savedInstanceState.getIntegerArrayList(VAR_INT_COUNT_TIME);
            mPosVideo = savedInstanceState.getInt(VAR_INT_POS_VIDEO, 0);
            cur_state = savedInstanceState.getInt(VAR_INT_CUR_STATE, 1);
            menuPause = savedInstanceState.getBoolean(VAR_MENU_PAUSE, false);
            // Rest and run durations come from the group's first row, so the group must have at
            // least one row, or get(0) throws.
            mWorkRun = new WorkoutRun(this.workoutGroup.getCycles(), mWorkGroupExers.get(0).getRest(), mWorkGroupExers.get(0).getRun(), mExercises.size(), cur_cyc, cur_ex, cur_state, cd, mWorkGroupExers, mExercises, count, time);
        } else {
            // A fresh run starts at the cycle passed to the constructor.
            mWorkRun = new WorkoutRun(this.workoutGroup.getCycles(), mWorkGroupExers.get(0).getRest(), mWorkGroupExers.get(0).getRun(), mExercises.size(), this.currentCycle, mWorkGroupExers, mExercises);
        }
        // The initial exercise info and progress are pushed to the view before the sounds are
        // loaded.
        refreshInfo();
        refreshPrg();
        initSound();
    }

    @Override
    public boolean isMenuPause() {
        return menuPause;
    }

    @Override
    public void setMenuPause(boolean menuPause) {
        this.menuPause = menuPause;
    }

    @Override
    public int getWorkoutRunDuration() {
        return mWorkRun.getDuracion();
    }

    @Override
    public void playVideo(final SurfaceHolder mHolder, final SurfaceView mSurface) {
        try {
            // Releases any earlier player before building a new one for the current exercise.
            stopVideo();

            Log.e(TAG, String.format("PlayWorkout -CurExer: %s -PosVideo: %s", mWorkRun.getCurrentExer(), mPosVideo));

            new AdaptiveTrackSelection.Factory();

            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(view.getApplicationContext(), new DefaultRenderersFactory(view.getApplicationContext()));
            player = builder.build();

            // The video URL joins the SDK's configured base URL, a fixed path, and the current
            // exercise's code with an .mp4 extension.
            String uriPath = TrainingSdk.INSTANCE.getConfig().getBaseUrl() + "timed-workouts/video/" + mExercises.get(mWorkRun.getCurrentExer()).getEvoCod() + ".mp4";
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(view, Util.getUserAgent(view, view.getPackageName()));
            ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
            MediaSource mediaSource = factory.createMediaSource(MediaItem.fromUri(Uri.parse(uriPath)));
            // Looping repeats the clip without end for as long as the exercise lasts.
            LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
            player.prepare(loopingMediaSource);

            player.setVideoSurfaceView(mSurface);
            // Resumes where pauseWorkout left off, but only once.
            if (mPosVideo > 0) {
                player.seekTo(mPosVideo);
                mPosVideo = 0;
            }
            player.setPlayWhenReady(true);

            videoSizeSet = false;
            player.addListener(new Player.Listener() {
                @Override
                public void onVideoSizeChanged(VideoSize videoSize) {
                    // Only the first size report after each playVideo changes the layout.
                    if (videoSizeSet)
                        return;

                    videoSizeSet = true;

                    int width = videoSize.width;
                    int height = videoSize.height;


                    final DisplayMetrics dm = new DisplayMetrics();
                    final int screen_width;
                    final int surf_width;
                    final int surf_height;
                    final int screenHeight;

                    view.getWindowManager().getDefaultDisplay().getMetrics(dm);

                    screen_width = dm.widthPixels;
                    screenHeight = dm.heightPixels;

                    // In landscape the surface fills the screen width and keeps the video's aspect
                    // ratio. For example, a 1920x1080 clip on a 2400 px wide screen gives a height
                    // of 2400*1080/1920 = 1350.
                    if (view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        surf_width = screen_width;
                        surf_height = (int) (screen_width * ((float) height / (float) width));

                        mSurface.getHolder().setFixedSize(surf_width, surf_height);

                    } else {
                        // In portrait the surface height equals the screen width and the width
                        // scales to match. For example, a 1920x1080 clip on a 1080 px screen gives
                        // 1080/(1080/1920) = 1920 wide, which is wider than the screen.
                        surf_width = (int) ((float) screen_width / ((float) height / (float) width));
                        surf_height = screen_width;

                        // Half of the overflow. In the example above this is (1920-1080)/2 = 420
                        // px.
                        int margin = ((surf_width - screen_width) / 2);
                        // The exercise's vidAlign factor shifts the visible crop sideways, and the
                        // index is clamped to the last exercise. With vidAlign 0.5, diff is 210,
                        // so the left margin is -210 and the right margin is -630. With vidAlign
                        // 0, both margins are -420 and the crop is centred.
                        int diff = (int) (margin * mExercises.get(Math.min(mExercises.size() - 1, mWorkRun.getCurrentExer())).getVidAlign());
                        int margin_left = margin * (-1) + diff;
                        int margin_right = (margin + diff) * (-1);

                        // Applying the negative margins lets the oversized surface extend past
                        // both screen edges.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSurface.getLayoutParams();
                        params.setMargins(margin_left, 0, margin_right, 0);
                        mSurface.setLayoutParams(params);
                        mSurface.getHolder().setFixedSize(surf_width, surf_height);
                        mSurface.requestLayout();
                    }
                }

                @Override
                public void onRenderedFirstFrame() {
                    player.seekTo(0L);
                }


            });
        } catch (Exception e) {
            // Any failure while building or starting the player is logged with the method name of
            // its top stack frame and is not passed on to the caller.
            Log.e(TAG, String.format("%s: %s", e.getStackTrace()[0].getMethodName(), e.getMessage()));
        }
    }

    @Override
    public void stopVideo() {
        // Errors from stop or release are logged and swallowed, so callers can always go on.
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (Exception e) {
                Log.e(TAG, String.format("%s: %s", e.getStackTrace()[0].getMethodName(), e.getMessage()));
            }
        }
    }

    @Override
    public void playWorkout(final SurfaceHolder mHolder, final SurfaceView mSurface) {
        // The video starts first, and then the view is told to start the workout.
        playVideo(mHolder, mSurface);
        view.playWorkout();
    }

    @Override
    public void pauseWorkout(boolean withdialog) {
        // The position must be read before stopVideo releases the player, because a released
        // player no longer reports it.
        try {
            //Guardamos la posicion del video para continuar posteriormente
            if (player != null)
                mPosVideo = (int) player.getCurrentPosition();
        } catch (Exception e) {
            Log.e(TAG, String.format("%s: %s", e.getStackTrace()[0].getMethodName(), e.getMessage()));
        }
        stopVideo();
        view.pauseWorkout(withdialog);
    }

    @Override
    public void infoShow(boolean info) {
        // Looks up the current exercise's moves, skills, targets and cues through the repository.
        // getWorkoutGroupExer may pass null when no group row matches the exercise id.
        view.infoShow(info, workoutRunRepository.getWorkoutMoves(mExercises.get(mWorkRun.getCurrentExer()).getMoves()), workoutRunRepository.getWorkoutSkills(mExercises.get(mWorkRun.getCurrentExer()).getSkills()), workoutRunRepository.getWorkoutTargets(mExercises.get(mWorkRun.getCurrentExer()).getTargets()), workoutRunRepository.getWorkoutCues(mExercises.get(mWorkRun.getCurrentExer()).getCues()), mExercises.get(mWorkRun.getCurrentExer()), getWorkoutGroupExer(mExercises.get(mWorkRun.getCurrentExer()).getId()));
    }

    @Override
    public void infoHide() {
        view.infoHide(workoutRunRepository.getWorkoutCues(mExercises.get(mWorkRun.getCurrentExer()).getCues()), mExercises.get(mWorkRun.getCurrentExer()));
    }

    @Override
    public void onNextClick(final SurfaceHolder mHolder, final SurfaceView mSurface) {
        // Advances WorkoutRun by hand. Once the run is finished, the activity either reports the
        // whole workout done or closes so the next group can start.
        mWorkRun.next();
        if (mWorkRun.isWorkFinished()) {
            //Ejercicio finalizado
            if (workoutGroup.getOrden() >= numGroups && mWorkRun.getCurrentCycle() >= workoutGroup.getCycles()) {
                if (!workoutFinished) {
                    //Actividad finalizada
                    view.workFinished(workoutLevel, workout);
                    workoutFinished = true;
                }
            } else {
                //Seguir a siguiente grupo
                view.finish();
            }
        } else {
            refreshInfo();
        }

        // When WorkoutRun reports state 1 after advancing, the video for the exercise that is now
        // current is restarted.
        if (mWorkRun.getCurrentState() == 1) {
            playVideo(mHolder, mSurface);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Every value written here is read back in onCreateView under the same key.
        outState.putInt(VAR_INT_COUNTDOWN, mWorkRun.getCD());
        outState.putInt(VAR_INT_CURRENTEXER, mWorkRun.getCurrentExer());
        outState.putInt(VAR_INT_CURRENTCYCLE, mWorkRun.getCurrentCycle());
        outState.putInt(VAR_INT_NUM_GROUPS, numGroups);
        outState.putBoolean(VAR_MENU_PAUSE, menuPause);
        outState.putInt(VAR_INT_TIME, mWorkRun.getTimeTrans());
        outState.putIntegerArrayList(VAR_INT_COUNT_TIME, mWorkRun.getCountTime());
        // When no player was ever created, the saved position is 0. Otherwise the value saved is
        // the one captured by the last pause, not the live position.
        if (player == null) {
            outState.putInt(VAR_INT_POS_VIDEO, 0);
        } else {
            outState.putInt(VAR_INT_POS_VIDEO, mPosVideo);
        }
        outState.putInt(VAR_INT_CUR_STATE, mWorkRun.getCurrentState());
    }

    @Override
    public void countdownTick(SurfaceHolder mHolder, SurfaceView mSurface) {
        // Called once per countdown tick. It advances the run and then either ends the group or
        // refreshes sounds, progress and the countdown.
        mWorkRun.countdownTick();
        // In state 2, the video state indicator is hidden once getTimeTransExer exceeds 2.
        if (mWorkRun.getCurrentState() == 2 && mWorkRun.getTimeTransExer() > 2)
            view.hideVidState();
        if (mWorkRun.isWorkFinished()) {
            workFinished();
        } else {
            refreshState();
            // When the tick moved the run into a new state, the exercise info and the video are
            // reloaded to match.
            if (mWorkRun.isChangeState()) {
                refreshInfo();
                playVideo(mHolder, mSurface);
            }
        }
    }

    private void refreshInfo() {
        // The index can reach mExercises.size() at the end of the run, so the guard keeps get() in
        // range. The last argument tells the view whether this is the first exercise.
        if (mWorkRun.getCurrentExer() < mExercises.size())
            view.refreshInfo(mWorkRun.getCurrentState(), mExercises.get(mWorkRun.getCurrentExer()), (mWorkRun.getCurrentExer() == 0));
    }

    @Override
    public void workCanceled() {
        view.workCanceled();
    }

    private void refreshPrg() {
        int time_trans = mWorkRun.getTimeTrans();
        view.refreshPrg(time_trans);
    }

    private void initSound() {
        // AUDIO
        audioManager = (AudioManager) view.getSystemService(Context.AUDIO_SERVICE);
        // The ratio of these two values becomes the playback volume for every sound.
        float currentVolumeIndex = (float) audioManager.getStreamVolume(streamType);
        float maxVolumeIndex = (float) audioManager.getStreamMaxVolume(streamType);
        volume = currentVolumeIndex / maxVolumeIndex;
        //Set the hardware buttons to control the music
        view.setVolumeControlStream(streamType);

        AudioAttributes audioAttrib = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setAudioAttributes(audioAttrib).setMaxStreams(MAX_STREAMS);

        this.soundPool = builder.build();

        // The lambda parameter shadows the field, but both refer to the same pool.
        this.soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> loaded = true);
        // The sample ids returned here are what playSound later passes to SoundPool.play.
        this.mSoundTic = soundPool.load(view, R.raw.tic, 1);
        this.mSoundToc = soundPool.load(view, R.raw.toc, 1);
        this.mSoundTiki = soundPool.load(view, R.raw.tiki, 1);
    }

    @Override
    public void refreshState() {
        // WorkoutRun decides on each tick whether the tic and/or toc sound is due. Both can play
        // on the same tick.
        if (mWorkRun.playSoundTic())
            playSound(mSoundTic);
        if (mWorkRun.playSoundToc())
            playSound(mSoundToc);

        refreshPrg();

        view.refreshState(mWorkRun.getCountDown());
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder, SurfaceView surfaceView) {
        refreshInfo();
        // A surface that is recreated while the menu pause is active leaves the workout stopped.
        if (!menuPause)
            playWorkout(holder, surfaceView);
    }

    private void playSound(int sound) {
        if (loaded) {
            float leftVolumn = volume;
            float rightVolumn = volume;
            // Plays the sample at equal left and right volume, with priority 1, no loop (0) and
            // normal speed (1f).
            soundPool.play(sound, leftVolumn, rightVolumn, 1, 0, 1f);
        }
    }

    @Override
    public void workFinished() {
        // Uses the same completion rule as onNextClick, but without the workoutFinished guard.
        if (workoutGroup.getOrden() >= numGroups && mWorkRun.getCurrentCycle() >= workoutGroup.getCycles()) {
            //Actividad finalizada
            view.workFinished(workoutLevel, workout);
        } else {
            //Seguir a siguiente grupo
            view.finish();
        }
    }

    /**
     * Scans the repository's full exercise list for the id on every call, which happens once per
     * set. It returns null when no exercise matches.
     */
    private WorkoutExercise exercise_Data(long id, String info) {
        WorkoutExercise exer = null;
        List<WorkoutExercise> workoutExercises = workoutRunRepository.getExercises();

        for (WorkoutExercise exercise : workoutExercises) {
            if (exercise.getId() == id) {
                // The clone keeps the "(i/N)" title suffix from changing the repository's own
                // object and keeps each set's entry separate.
                exer = SerializationUtils.clone(exercise);
                if (info != null && info.length() > 0) {
                    assert exer != null;
                    exer.setTittle(String.format("%s %s", exer.getTittle(), info));
                }
                break;
            }
        }

        return exer;
    }

    /**
     * Returns the first row whose exercise id matches, or null when none does; if an exercise
     * appears in several rows, the first one wins.
     */
    private WorkoutGroupExer getWorkoutGroupExer(long id_exer) {
        for (WorkoutGroupExer workexers : mWorkGroupExers) {
            if (workexers.getExerID() == id_exer) {
                return workexers;
            }
        }
        return null;
    }

}
