/*
 * A RecyclerView adapter renders a list of exercises. Each row shows an image, a name, up to seven
 * instruction slots with a glyph and a text, a set-and-rest countdown with audio ticks, and an
 * inline YouTube or Vimeo player. onBindViewHolder resets a recycled holder, builds fresh timers
 * and wires every click listener for that row. It also records the holder and its timer by
 * position in myViewHolders and timerExercises, so that pauseVimeoVideos, removeTimers and the
 * load callback can reach rows later. The constructor loads sounds through the fragment's
 * activity, so the fragment must already be attached when the adapter is created.
 */
package com.obveria.trainingsdk.legacy;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ct7ct7ct7.androidvimeoplayer.vimeoextractor.OnVimeoExtractionListener;
import com.ct7ct7ct7.androidvimeoplayer.vimeoextractor.VimeoExtractor;
import com.ct7ct7ct7.androidvimeoplayer.vimeoextractor.VimeoVideo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.databinding.TrainingsdkItemExerciseBinding;
import com.obveria.trainingsdk.legacy.core.WorkoutCountDownTimer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Positions are shared across the exercise list, the holder list and the timer list. Index i in
 * ejercicios is assumed to belong to index i in myViewHolders and timerExercises wherever the
 * three are walked together.
 */
public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.MyExerciseHolder> {
    /**
     * The adapter owns this list. refresh replaces its contents wholesale, and refreshExercise
     * swaps a single element found by detailId.
     */
    private List<Exercise> ejercicios = new ArrayList<>();

    private int cachedHeight;

    private ChangeExerciseListener changeExerciseListener;
    private CircuitListener circuitListener;

    /**
     * This listener is optional. While it is null, finishing the bind of the last position
     * notifies nobody.
     */
    private OnViewHoldersLoadListener mCallback;
    private static final String TAG = ExerciseAdapter.class.getSimpleName();
    private Context context;
    private Fragment fragment;
    private MyExerciseHolder viewHolder;
    /**
     * loadVideo writes the stream URL it chose for the most recent Vimeo extraction here; the
     * field is shared by all rows rather than kept per holder.
     */
    private String hdStreamuRL;

    /**
     * The holder most recently bound at each position. An existing slot is overwritten, and
     * otherwise the holder is inserted at its position.
     */
    private ArrayList<MyExerciseHolder> myViewHolders = new ArrayList<>();
    /**
     * The TimerExercise most recently bound at each position. removeTimers falls back to this list
     * when walking the holders throws.
     */
    private List<TimerExercise> timerExercises = new ArrayList<>();

    private AudioManager audioManager;
    private SoundPool soundPool;
    private boolean loaded;
    /**
     * Sound playback level, computed once in initSound as current music volume over maximum. For
     * example, a volume of 6 out of 15 gives 0.4. It is not updated if the user changes the volume
     * later.
     */
    private float volume;
    private int mSoundTic;
    private int mSoundTiki;
    private int mSoundToc;

    /**
     * The music stream is used both for the volume ratio and as the stream the activity's hardware
     * volume keys control.
     */
    private final static int streamType = AudioManager.STREAM_MUSIC;
    /**
     * The SoundPool may play up to five sounds at the same time, so overlapping countdown ticks do
     * not cut each other off.
     */
    private static final int MAX_STREAMS = 5;

    /**
     * Called when the exercise image is tapped and the exercise has at least one circuit entry.
     */
    public interface CircuitListener {
        void onOpenCircuitClicked(Exercise exercise);
    }

    /**
     * Receives the detailId of the row whose alternative button was tapped; refreshExercise uses
     * the same id to find the row it replaces.
     */
    public interface ChangeExerciseListener {
        void onChangeExerciseButtonClicked(int detailId);
    }

    /**
     * The context comes from the fragment now, and initSound calls fragment.getActivity()
     * directly, so a detached fragment fails here.
     */
    public ExerciseAdapter(Fragment fragment, ChangeExerciseListener changeExerciseListener, CircuitListener circuitListener) {
        context = fragment.getContext();
        this.fragment = fragment;
        this.changeExerciseListener = changeExerciseListener;
        this.circuitListener = circuitListener;

        initSound();
    }

    public void setOnViewHoldersLoadListener(OnViewHoldersLoadListener mCallback) {
        this.mCallback = mCallback;
    }

    @NonNull
    @Override
    public ExerciseAdapter.MyExerciseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyExerciseHolder(
                TrainingsdkItemExerciseBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ExerciseAdapter.MyExerciseHolder holder, int position) {

        Exercise exercise = ejercicios.get(position);

        holder.tvDescripcion.setText(context.getString(R.string.training_press_to_start));

        Picasso.get().load(exercise.getImagen()).fit().centerCrop().into(holder.imagen);
        holder.tvTimerRest.setVisibility(View.GONE);
        holder.fmImagen.setVisibility(View.VISIBLE);
        holder.youTubePlayerView.setVisibility(View.GONE);
        holder.vimeoPlayerView.setVisibility(View.GONE);

        // The instruction block is shown only for a non-null, non-empty instruction list.
        if (exercise.getIntruciones() != null && exercise.getIntruciones().size() != 0) {
            holder.lnInstruciones.setVisibility(View.VISIBLE);
        } else {
            holder.lnInstruciones.setVisibility(View.GONE);
        }


        // The progress bar is left visible by the alternative-button click. The rebind that
        // follows refreshExercise hides it again here.
        holder.progressBar.setVisibility(View.GONE);

        //timer de ejercicio
        holder.timerExercise.setSet(1);
        // Brand-new timers are built on every bind, converting seconds to milliseconds with a
        // one-second tick; for example, a 45 s duration becomes 45000 ms. The long multiplier
        // avoids int overflow. Both timers are cancelled at once so a rebound row starts idle.
        holder.timerExercise.setRestTime(false);
        holder.timerExercise.setSets(exercise.getSet());
        holder.timerExercise.setSetTimer(new WorkoutCountDownTimer(exercise.getDuration() * 1000L, 1000L));
        holder.timerExercise.setRestTimer(new WorkoutCountDownTimer(exercise.getRest() * 1000L, 1000L));
        holder.timerExercise.getSetTimer().cancel();
        holder.timerExercise.getRestTimer().cancel();
        // The timer is stored at this row's position so removeTimers can reset it even without
        // going through the holder.
        if (position < timerExercises.size()) {
            timerExercises.set(position, holder.timerExercise);
        } else {
            timerExercises.add(holder.timerExercise);
        }

        // The button's tag encodes the timer state: false means idle or paused, true means
        // running, and null means every set has finished.
        holder.btnTimer.setTag(false);
        holder.btnTimer.setOnClickListener(view -> {
            // After the final set the tag is null. This branch rewinds to set 1, redraws the
            // labels and sets the tag to false, then clicks itself so the false branch starts the
            // set timer.
            if (view.getTag() == null) {
                holder.timerExercise.setSet(1);
                holder.tvTimerRest.setVisibility(View.GONE);
                holder.tvSets.setText(String.format("%s/%s", holder.timerExercise.getSet(), holder.timerExercise.getSets()));
                holder.tvTime.setText(getPrintableRemainingTime(exercise.getDuration()));
                holder.btnTimer.setText(Utils.fromHtml("&#xe9ff;"));
                boolean pause = false;
                holder.btnTimer.setTag(pause);
                holder.btnTimer.callOnClick();
            } else if (!(boolean) view.getTag()) { //timer start
                holder.btnTimer.setText(Utils.fromHtml("&#xe9fe;"));
                if (holder.timerExercise.isRestTime()) {
                    holder.timerExercise.getRestTimer().start();
                } else {
                    holder.timerExercise.getSetTimer().start();
                }

                holder.btnTimer.setTag(true);
            } else {   //timer pause
                holder.btnTimer.setText(Utils.fromHtml("&#xe9ff;"));
                if (holder.timerExercise.isRestTime()) {
                    holder.timerExercise.getRestTimer().cancel();
                } else {
                    holder.timerExercise.getSetTimer().cancel();
                }

                holder.btnTimer.setTag(false);
            }
        });
        // The labels show the initial state; for example, a duration of 90 s and 3 sets display
        // 01:30 and 1/3.
        holder.tvTime.setText(getPrintableRemainingTime(exercise.getDuration()));
        holder.tvSets.setText(String.format("%s/%s", holder.timerExercise.getSet(), holder.timerExercise.getSets()));

        // During a set, positive ticks update the clock and a zero tick shows 00:00 with a tic
        // sound. A negative tick forces onFinish and cancels the timer, so the phase still ends.
        holder.timerExercise.getSetTimer().setCountDownTimerListener(new WorkoutCountDownTimer.CountDownTimerListener() {
            @Override
            public void onCountDownTick(long remainingTimeInSecs) {
                if (remainingTimeInSecs > 0) {
                    holder.tvTime.setText(getPrintableRemainingTime(remainingTimeInSecs));
                } else if (remainingTimeInSecs < 0) {
                    holder.timerExercise.getSetTimer().onFinish();
                    holder.timerExercise.getSetTimer().cancel();
                } else {
                    holder.tvTime.setText("00:00");
                    playSound(mSoundTic);
                }
            }

            @Override
            public void onCountDownFinished() {
                // If sets remain, the counter advances before rest begins, so the rest label
                // already names the upcoming set. For example, finishing set 1 of 3 shows DESCANSA
                // 2/3, refills the rest timer and starts it one second later.
                if (holder.timerExercise.getSet() < holder.timerExercise.getSets()) {
                    holder.timerExercise.setRestTime(true);
                    holder.timerExercise.setSet(holder.timerExercise.getSet() + 1);
                    holder.tvTime.setText(getPrintableRemainingTime(exercise.getRest()));
                    holder.tvSets.setText(String.format("%s/%s", holder.timerExercise.getSet(), holder.timerExercise.getSets()));
                    holder.tvTimerRest.setVisibility(View.VISIBLE);
                    holder.tvTimerRest.setText(String.format("DESCANSA\n%s/%s", holder.timerExercise.getSet(), holder.timerExercise.getSets()));
                    holder.timerExercise.getRestTimer().setRemainingTimeInSecs(exercise.getRest());
                    new Handler().postDelayed(() -> holder.timerExercise.getRestTimer().start(), 1000);
                } else {
                    // The last set is done. The rest flag is cleared, the set timer is refilled to
                    // the full duration, and the tag is set to null so the next tap restarts the
                    // exercise from set 1.
                    holder.tvTimerRest.setVisibility(View.VISIBLE);
                    holder.tvTimerRest.setText(context.getString(R.string.training_continue_next_exercise).toUpperCase());
                    holder.btnTimer.setText(Utils.fromHtml("&#xe9ff;"));
                    holder.tvTime.setText("00:00");
                    holder.timerExercise.setRestTime(false);
                    holder.timerExercise.getSetTimer().setRemainingTimeInSecs(exercise.getDuration());
                    holder.btnTimer.setTag(null);
                }
            }
        });

        // During rest, a tic sounds on each of the last three positive ticks (3, 2 and 1), and a
        // toc plus 00:00 marks zero. As with the set timer, a negative tick forces finish and
        // cancel.
        holder.timerExercise.getRestTimer().setCountDownTimerListener(new WorkoutCountDownTimer.CountDownTimerListener() {
            @Override
            public void onCountDownTick(long remainingTimeInSecs) {
                if (remainingTimeInSecs > 0) {
                    holder.tvTime.setText(getPrintableRemainingTime(remainingTimeInSecs));
                    if (remainingTimeInSecs <= 3) {
                        playSound(mSoundTic);
                    }
                } else if (remainingTimeInSecs < 0) {
                    holder.timerExercise.getRestTimer().onFinish();
                    holder.timerExercise.getRestTimer().cancel();
                } else {
                    playSound(mSoundToc);
                    holder.tvTime.setText("00:00");
                }
            }

            @Override
            public void onCountDownFinished() {
                // The set counter was already advanced before rest began, so on this path it never
                // exceeds the total. For example, with 3 sets, the rest before set 3 ends at 3 <=
                // 3. The set timer is then refilled and started again after one second.
                if (holder.timerExercise.getSet() <= holder.timerExercise.getSets()) {
                    holder.timerExercise.setRestTime(false);
                    holder.tvTimerRest.setVisibility(View.GONE);
                    holder.tvTime.setText(getPrintableRemainingTime(exercise.getDuration()));
                    holder.timerExercise.getSetTimer().setRemainingTimeInSecs(exercise.getDuration());
                    new Handler().postDelayed(holder.timerExercise.getSetTimer()::start, 1000);
                }
            }
        });

        // If the first instruction is named descripcion (case-insensitive), its value goes to the
        // separate description view. It is removed from the exercise's own list so that the
        // remaining entries map onto icon slots from index 0, and it is put back at index 0 below.
        if (exercise.getIntruciones() != null && exercise.getIntruciones().size() > 0) {
            boolean isDescription = false;
            if (exercise.getIntruciones().get(0).getNombre().equalsIgnoreCase("descripcion")) {
                isDescription = true;
                holder.tvIntruccionDescripcion.setVisibility(View.VISIBLE);
                holder.tvIntruccionDescripcion.setText(exercise.getIntruciones().get(0).getValor());
                exercise.getIntruciones().remove(0);

            } else {
                holder.tvIntruccionDescripcion.setVisibility(View.GONE);
            }

            // The separator is hidden when exactly one non-description instruction remains.
            holder.separador.setVisibility(exercise.getIntruciones().size() == 1 ? View.GONE : View.VISIBLE);

            // All seven icon slots are cleared first, so a recycled holder shows no slot left over
            // from a previous exercise.
            holder.lnIcono.setVisibility(View.GONE);
            holder.icIcono.setVisibility(View.GONE);
            holder.tvIcono.setVisibility(View.GONE);
            holder.tvIcono.setText("");
            holder.lnIcono2.setVisibility(View.GONE);
            holder.icIcono2.setVisibility(View.GONE);
            holder.tvIcono2.setVisibility(View.GONE);
            holder.tvIcono2.setText("");
            holder.lnIcono3.setVisibility(View.GONE);
            holder.icIcono3.setVisibility(View.GONE);
            holder.tvIcono3.setVisibility(View.GONE);
            holder.tvIcono3.setText("");
            holder.lnIcono4.setVisibility(View.GONE);
            holder.icIcono4.setVisibility(View.GONE);
            holder.tvIcono4.setVisibility(View.GONE);
            holder.tvIcono4.setText("");
            holder.lnIcono5.setVisibility(View.GONE);
            holder.icIcono5.setVisibility(View.GONE);
            holder.tvIcono5.setVisibility(View.GONE);
            holder.tvIcono5.setText("");
            holder.lnIcono6.setVisibility(View.GONE);
            holder.icIcono6.setVisibility(View.GONE);
            holder.tvIcono6.setVisibility(View.GONE);
            holder.tvIcono6.setText("");
            holder.lnIcono7.setVisibility(View.GONE);
            holder.icIcono7.setVisibility(View.GONE);
            holder.tvIcono7.setVisibility(View.GONE);
            holder.tvIcono7.setText("");
            // Entry j goes to slot j+1 through the switch. Entries past the seventh match no case
            // and are not shown, and entries lacking an icon code or a name leave their slot
            // hidden.
            for (int i = 0; i < exercise.getIntruciones().size(); i++) {
                for (int j = 0; j < exercise.getIntruciones().size(); j++) {
                    // The glyph text is an HTML hexadecimal character reference built from the
                    // stored code. If only the bare prefix remains, the icon view is cleared
                    // instead of being given an incomplete reference.
                    String icon = "&#x" + exercise.getIntruciones().get(j).getIconUnicode();
                    String instrucion = exercise.getIntruciones().get(j).getValor();
                    String unidad = exercise.getIntruciones().get(j).getUnidades();
                    // For the calculo_peso instruction the value is blanked, so only the unit
                    // appears. Otherwise a value 12 with unit kg renders as 12 kg, and a missing
                    // or empty unit renders just 12.
                    if ("calculo_peso".equals(exercise.getIntruciones().get(j).getNombre())) {
                        instrucion = "";
                    }

                    if (exercise.getIntruciones().get(j).getIconUnicode() != null && exercise.getIntruciones().get(j).getNombre() != null) {
                        switch (j) {
                            case 0:
                                holder.lnIcono.setVisibility(View.VISIBLE);
                                holder.tvIcono.setVisibility(View.VISIBLE);
                                holder.icIcono.setVisibility(View.VISIBLE);
                                holder.tvIcono.setText(instrucion + (unidad != null && !unidad.equals("") ? " " + unidad : ""));
                                holder.icIcono.setText(!icon.equalsIgnoreCase("&#x") ? Utils.fromHtml(icon) : "");
                                break;
                            case 1:
                                holder.lnIcono2.setVisibility(View.VISIBLE);
                                holder.tvIcono2.setVisibility(View.VISIBLE);
                                holder.icIcono2.setVisibility(View.VISIBLE);
                                holder.tvIcono2.setText(instrucion + (unidad != null && !unidad.equals("") ? " " + unidad : ""));
                                holder.icIcono2.setText(!icon.equalsIgnoreCase("&#x") ? Utils.fromHtml(icon) : "");
                                break;
                            case 2:
                                holder.lnIcono3.setVisibility(View.VISIBLE);
                                holder.tvIcono3.setVisibility(View.VISIBLE);
                                holder.icIcono3.setVisibility(View.VISIBLE);
                                holder.tvIcono3.setText(instrucion + (unidad != null && !unidad.equals("") ? " " + unidad : ""));
                                holder.icIcono3.setText(!icon.equalsIgnoreCase("&#x") ? Utils.fromHtml(icon) : "");
                                break;
                            case 3:
                                holder.lnIcono4.setVisibility(View.VISIBLE);
                                holder.tvIcono4.setVisibility(View.VISIBLE);
                                holder.icIcono4.setVisibility(View.VISIBLE);
                                holder.tvIcono4.setText(instrucion + (unidad != null && !unidad.equals("") ? " " + unidad : ""));
                                holder.icIcono4.setText(!icon.equalsIgnoreCase("&#x") ? Utils.fromHtml(icon) : "");
                                break;
                            case 4:
                                holder.lnIcono5.setVisibility(View.VISIBLE);
                                holder.tvIcono5.setVisibility(View.VISIBLE);
                                holder.icIcono5.setVisibility(View.VISIBLE);
                                holder.tvIcono5.setText(instrucion + (unidad != null && !unidad.equals("") ? " " + unidad : ""));
                                holder.icIcono5.setText(!icon.equalsIgnoreCase("&#x") ? Utils.fromHtml(icon) : "");
                                break;
                            case 5:
                                holder.lnIcono6.setVisibility(View.VISIBLE);
                                holder.tvIcono6.setVisibility(View.VISIBLE);
                                holder.icIcono6.setVisibility(View.VISIBLE);
                                holder.tvIcono6.setText(instrucion + (unidad != null && !unidad.equals("") ? " " + unidad : ""));
                                holder.icIcono6.setText(!icon.equalsIgnoreCase("&#x") ? Utils.fromHtml(icon) : "");
                                break;
                            case 6:
                                holder.lnIcono7.setVisibility(View.VISIBLE);
                                holder.tvIcono7.setVisibility(View.VISIBLE);
                                holder.icIcono7.setVisibility(View.VISIBLE);
                                holder.tvIcono7.setText(instrucion + (unidad != null && !unidad.equals("") ? " " + unidad : ""));
                                holder.icIcono7.setText(!icon.equalsIgnoreCase("&#x") ? Utils.fromHtml(icon) : "");
                                break;
                        }
                    }
                }
            }

            // The description is restored at index 0 from the view's text. This leaves the
            // exercise's list in the same shape as before, so a later bind detects it again.
            if (isDescription) {
                Instructions oInstruction = new Instructions();
                oInstruction.setNombre("descripcion");
                oInstruction.setValor(holder.tvIntruccionDescripcion.getText().toString());
                exercise.getIntruciones().add(0, oInstruction);
            }
        }

        // The Float tag holds the YouTube playback second. It is reset to 0 on each bind and
        // updated by onCurrentSecond, and later loads resume from it; the cast at load time needs
        // it to stay a Float.
        holder.btnPlay.setTag(0F);
        // INVISIBLE rather than GONE keeps the button's space in the layout when no alternatives
        // exist.
        holder.btnAlternativo.setVisibility(exercise.getEjerciciosAlternativos().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // The play button appears only when the video has both a link and a provider.
        holder.btnPlay.setVisibility((exercise.getVideo() != null && exercise.getVideo().getEnlace() != null && exercise.getVideo().getProveedor() != null) ? View.VISIBLE : View.INVISIBLE);
        holder.tvDescripcion.setVisibility(exercise.getVideo() != null ? View.INVISIBLE : View.VISIBLE);
        holder.tvNombre.setText(exercise.getNombre());

        // Stops both timers and redraws the timer area. The set counter is kept, not reset. The
        // progress bar then replaces the play button until the replacement row is rebound.
        holder.btnAlternativo.setOnClickListener(view -> {

            holder.timerExercise.getSetTimer().cancel();
            holder.timerExercise.getRestTimer().cancel();

            holder.tvTimerRest.setVisibility(View.GONE);
            holder.tvSets.setText(String.format("%s/%s", holder.timerExercise.getSet(), holder.timerExercise.getSets()));
            holder.tvTime.setText(getPrintableRemainingTime(exercise.getDuration()));
            holder.btnTimer.setText(Utils.fromHtml("&#xe9ff;"));

            holder.btnTimer.setTag(false);

            holder.progressBar.setVisibility(View.VISIBLE);
            holder.btnPlay.setVisibility(View.GONE);


            // The listener receives this row's detailId. When refreshExercise is later called with
            // the same id, notifyItemChanged rebinds the row and hides the progress bar.
            changeExerciseListener.onChangeExerciseButtonClicked(exercise.getDetailId());


            // For Vimeo rows the old frame is detached from the player surface so it does not
            // remain visible while the exercise changes.
            if (exercise.getVideo() != null && "vimeo".equals(exercise.getVideo().getProveedor())) {
                if (holder.player != null) {
                    holder.player.clearVideoSurface();
                }
            }
        });


        // Hides the image and shows the player for the video's provider. A provider other than
        // youtube or vimeo matches no case, so the image stays hidden with no player shown. Any
        // exception, such as a missing video, brings the image back.
        holder.btnPlay.setOnClickListener(view -> {
            try {
                holder.fmImagen.setVisibility(View.GONE);
                switch (exercise.getVideo().getProveedor()) {
                    case "youtube":
                        holder.youTubePlayerView.setVisibility(View.VISIBLE);
                        // The YouTube view is initialized once per holder; onReady stores the
                        // player, and later taps reuse it directly.
                        if (holder.youTubePlayer == null) {
                            holder.youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {

                                @Override
                                public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                                    holder.btnPlay.setTag(second);
                                }

                                @Override
                                public void onReady(@NonNull YouTubePlayer initializedYouTubePlayer) {
                                    holder.youTubePlayer = initializedYouTubePlayer;
                                    holder.youTubePlayer.loadVideo(exercise.getVideo().getEnlace(), (float) holder.btnPlay.getTag());
                                    holder.youTubePlayer.play();
                                }

                                @Override
                                public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                                    // When a video ends it seeks back to 0 and plays again, so it
                                    // loops.
                                    if (state == PlayerConstants.PlayerState.ENDED) {
                                        youTubePlayer.seekTo(0);
                                        youTubePlayer.play();
                                    }
                                }

                            }, true);
                        } else {
                            holder.youTubePlayer.loadVideo(exercise.getVideo().getEnlace(), (float) holder.btnPlay.getTag());
                            holder.youTubePlayer.play();
                        }

                        break;
                    case "vimeo":
                        // Before this row's Vimeo video starts, any other ExoPlayer that is
                        // playing is stopped, so only one Vimeo video plays at a time.
                        pauseVimeoVideos();

                        holder.vimeoPlayerView.setVisibility(View.VISIBLE);
                        // Any previous player on this holder is released before a new one is
                        // built, so each holder keeps at most one ExoPlayer.
                        if (holder.player != null) {
                            holder.player.release();
                        }
                        holder.player = new SimpleExoPlayer.Builder(context).build();
                        holder.player.addListener(new Player.Listener() {
                            @Override
                            public void onLoadingChanged(boolean isLoading) {

                            }

                            @Override
                            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                            }

                            @Override
                            public void onRepeatModeChanged(int repeatMode) {

                            }

                            @Override
                            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                            }

                            @Override
                            public void onPositionDiscontinuity(int reason) {

                            }

                            @Override
                            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                            }
                        });
                        // A freshly built player reports position 0, so the seek inside loadVideo
                        // is skipped and playback starts from the beginning.
                        loadVideo(exercise.getVideo().getEnlace(), holder.vimeoPlayerView, holder.player, holder.player.getCurrentPosition());
                        break;
                }
            } catch (Exception ex) {
                holder.fmImagen.setVisibility(View.VISIBLE);
                ex.printStackTrace();
            }
        });

        // A tap on the image opens the circuit when one exists. Otherwise it behaves like the play
        // button, but only while that button is visible.
        holder.imagen.setOnClickListener(v -> {
            if (exercise.getCircuito() != null && exercise.getCircuito().size() > 0) {
                circuitListener.onOpenCircuitClicked(exercise);
            } else {
                if(holder.btnPlay.getVisibility()==View.VISIBLE)holder.btnPlay.callOnClick();
            }
        });
        // Records this holder at its position. When the last position is bound, the whole holder
        // list is handed to the callback; with 4 exercises that happens when position 3 binds, and
        // again on every later rebind of that row. IndexOutOfBoundsException from the insert is
        // caught and printed.
        try {
            if (position < myViewHolders.size()) {
                myViewHolders.set(position, holder);
            } else {
                myViewHolders.add(position, holder);
            }

            if (position == ejercicios.size() - 1 && mCallback != null) {
                mCallback.exerciseHoldersLoad(myViewHolders);

            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return ejercicios.size();
    }

    /**
     * The caller's elements are copied into the adapter's own list, but the Exercise objects
     * themselves are shared; onBindViewHolder edits their instruction lists during a bind. Every
     * row is then rebound.
     */
    public void refresh(List<Exercise> exercises) {
        this.ejercicios.clear();
        this.ejercicios.addAll(exercises);
        notifyDataSetChanged();
    }

    /**
     * The new exercise must have a video, since its provider is read before the lookup. An unknown
     * detailId leaves the list untouched and triggers no rebind.
     */
    public void refreshExercise(Exercise exercise, int detailId) {
        if (exercise.getVideo().getProveedor().equals("vimeo")) {
            pauseVimeoVideos();
        }

        int position = getPositionExercise(detailId);

        if (position != -1) {
            this.ejercicios.set(position, exercise);
            notifyItemChanged(position);
        }
    }

    /**
     * A linear search returns the first matching position, so duplicate ids resolve to the
     * earliest one; -1 means no match.
     */
    private int getPositionExercise(int detailId) {
        for (int i = 0; i < this.ejercicios.size(); i++) {
            if (this.ejercicios.get(i).getDetailId() == detailId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Caches the bound views from the binding, holds per-row player instances created lazily on
     * first play, and holds one TimerExercise kept across recycles whose inner timers each bind
     * replaces.
     */
    public static class MyExerciseHolder extends RecyclerView.ViewHolder {
        TextView tvNombre;
        ImageView imagen;
        TextView icIcono;
        TextView tvIcono;
        TextView icIcono2;
        TextView tvIcono2;
        TextView icIcono3;
        TextView tvIcono3;
        TextView icIcono4;
        TextView tvIcono4;
        TextView icIcono5;
        TextView tvIcono5;
        TextView icIcono6;
        TextView tvIcono6;
        TextView icIcono7;
        TextView tvIcono7;
        LinearLayout lnIcono;
        LinearLayout lnIcono2;
        LinearLayout lnIcono3;
        LinearLayout lnIcono4;
        LinearLayout lnIcono5;
        LinearLayout lnIcono6;
        LinearLayout lnIcono7;
        YouTubePlayer youTubePlayer;
        ExoPlayer player;
        TextView btnAlternativo;
        TextView btnPlay;
        LinearLayout lnInstruciones;
        FrameLayout fmImagen;
        FrameLayout fmImagenTitulo;
        YouTubePlayerView youTubePlayerView;
        PlayerView vimeoPlayerView;
        TextView tvDescripcion;
        TextView tvIntruccionDescripcion;
        TextView tvTimerRest;
        View separador;
        LinearLayout lnTimer;
        TextView btnTimer;
        TextView tvTime;
        TextView tvSets;
        ProgressBar progressBar;
        TimerExercise timerExercise;

        public MyExerciseHolder(TrainingsdkItemExerciseBinding itemView) {
            super(itemView.getRoot());
            this.icIcono = itemView.icIcono;
            this.icIcono2 = itemView.icIcono2;
            this.icIcono3 = itemView.icIcono3;
            this.icIcono4 = itemView.icIcono4;
            this.icIcono5 = itemView.icIcono5;
            this.icIcono6 = itemView.icIcono6;
            this.icIcono7 = itemView.icIcono7;
            this.tvIcono = itemView.tvIcono;
            this.tvIcono2 = itemView.tvIcono2;
            this.tvIcono3 = itemView.tvIcono3;
            this.tvIcono4 = itemView.tvIcono4;
            this.tvIcono5 = itemView.tvIcono5;
            this.tvIcono6 = itemView.tvIcono6;
            this.tvIcono7 = itemView.tvIcono7;
            this.lnIcono = itemView.lnIcono;
            this.lnIcono2 = itemView.lnIcono2;
            this.lnIcono3 = itemView.lnIcono3;
            this.lnIcono4 = itemView.lnIcono4;
            this.lnIcono5 = itemView.lnIcono5;
            this.lnIcono6 = itemView.lnIcono6;
            this.lnIcono7 = itemView.lnIcono7;
            this.tvNombre = itemView.tvNombreEjercicio;
            this.imagen = itemView.imEjercicio;
            this.btnAlternativo = itemView.btnAlternativo;
            this.btnPlay = itemView.btnPlay;
            this.lnInstruciones = itemView.lnInstruciones;
            this.fmImagen = itemView.fmImagen;
            this.fmImagenTitulo = itemView.fmImagenTitulo;
            this.youTubePlayerView = itemView.youtubeView;
            this.vimeoPlayerView = itemView.vimeoPlayerView;
            this.tvDescripcion = itemView.tvDescripcion;
            this.tvIntruccionDescripcion = itemView.tvMuestra;
            this.tvTimerRest = itemView.tvTimerRest;
            this.separador = itemView.separador;
            this.lnTimer = itemView.lnTimer;
            this.btnTimer = itemView.btnTimer;
            this.tvTime = itemView.tvTime;
            this.tvSets = itemView.tvSets;
            this.progressBar = itemView.progressBar;
            this.timerExercise = new TimerExercise();
        }
    }

    /**
     * Splits the seconds into hours, minutes and seconds, and pads each to two digits. For
     * example, 125 becomes 02:05, and 3725 (1 h 2 min 5 s) also prints 02:05 because the hour part
     * is dropped.
     */
    private String getPrintableRemainingTime(long timeInSeconds) {
        long hor, min, secs;
        hor = timeInSeconds / 3600;
        min = (timeInSeconds - hor * 3600) / 60;
        secs = timeInSeconds - (hor * 3600 + min * 60);
        String strhor = "" + hor;
        String strmin = "" + min;
        String strsec = "" + secs;
        if (hor < 10) strhor = "0" + hor;
        if (min < 10) strmin = "0" + min;
        if (secs < 10) strsec = "0" + secs;

        // only minutes and seconds are shown
        return String.format("%s:%s", strmin, strsec);
    }

    /**
     * Requires the fragment's activity. It snapshots the volume ratio, routes the activity's
     * volume keys to the music stream, and starts asynchronous loading of the three samples, whose
     * ids play later.
     */
    private void initSound() {

        audioManager = (AudioManager) fragment.getActivity().getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = (float) audioManager.getStreamVolume(streamType);
        float maxVolume = (float) audioManager.getStreamMaxVolume(streamType);
        volume = actualVolume / maxVolume;

        fragment.getActivity().setVolumeControlStream(streamType);

        AudioAttributes audioAttrib = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setAudioAttributes(audioAttrib).setMaxStreams(MAX_STREAMS);
        this.soundPool = builder.build();
        // Any completed load sets the flag, whatever the sample or status, so playback is allowed
        // as soon as the first of the three samples has finished loading.
        soundPool.setOnLoadCompleteListener((soundPool1, sampleId, status) -> loaded = true);
        mSoundTic = soundPool.load(fragment.getActivity(), R.raw.tic, 1);
        mSoundToc = soundPool.load(fragment.getActivity(), R.raw.toc, 1);
        mSoundTiki = soundPool.load(fragment.getActivity(), R.raw.tiki, 1);
    }

    /**
     * Plays nothing until a sample has loaded. Otherwise it plays with equal left and right
     * volume, priority 1, no loop and normal rate.
     */
    private void playSound(int sound) {
        if (loaded) {
            float volume = this.volume;
            soundPool.play(sound, volume, volume, 1, 0, 1f);
        }
    }

    /**
     * Resets one row to its initial timer state using the exercise at the given position, hides
     * both players and shows the image again. The exercise must have a video, since its provider
     * is read here.
     */
    public void removeTimer(MyExerciseHolder viewHolder, int position) {
        viewHolder.timerExercise.setRestTime(false);
        viewHolder.timerExercise.setSet(1);
        viewHolder.timerExercise.setSets(this.ejercicios.get(position).getSet());
        viewHolder.timerExercise.getRestTimer().cancel();
        viewHolder.timerExercise.getSetTimer().cancel();
        viewHolder.timerExercise.getSetTimer().setRemainingTimeInSecs(this.ejercicios.get(position).getDuration());
        viewHolder.timerExercise.getRestTimer().setRemainingTimeInSecs(this.ejercicios.get(position).getRest());
        viewHolder.tvTimerRest.setVisibility(View.GONE);
        viewHolder.tvSets.setText(String.format("%s/%s", 1, this.ejercicios.get(position).getSet()));
        viewHolder.tvTime.setText(getPrintableRemainingTime(this.ejercicios.get(position).getDuration()));
        viewHolder.btnTimer.setText(Utils.fromHtml("&#xe9ff;"));
        viewHolder.btnTimer.setTag(false);

        viewHolder.vimeoPlayerView.setVisibility(View.GONE);
        viewHolder.youTubePlayerView.setVisibility(View.GONE);

        if (this.ejercicios.get(position).getVideo().getProveedor().equals("vimeo")) {
            if (viewHolder.player != null) {
                viewHolder.player.clearVideoSurface();

            }

        }
        viewHolder.fmImagen.setVisibility(View.VISIBLE);
    }

    /**
     * Walks every recorded holder and stops each ExoPlayer that is currently playing, swapping
     * that row back to its image. Exceptions are printed and end the walk.
     */
    public void pauseVimeoVideos() {
        try {
            if (myViewHolders != null && !myViewHolders.isEmpty()) {
                for (int i = 0; i < myViewHolders.size(); i++) {
                    MyExerciseHolder oHolder = myViewHolders.get(i);
                    if (oHolder.player != null && oHolder.player.isPlaying()) {
                        oHolder.player.stop();
                        oHolder.vimeoPlayerView.setVisibility(View.GONE);
                        oHolder.fmImagen.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Receives the full list of recorded holders each time the last position finishes binding.
     */
    public interface OnViewHoldersLoadListener {
        public void exerciseHoldersLoad(ArrayList<MyExerciseHolder> holders);
    }

    /**
     * Resets every recorded holder's timer and labels, using the exercise at the same index. If
     * that throws partway, rows already handled stay reset, and the catch then resets the stored
     * TimerExercise objects without touching any views.
     */
    public void removeTimers() {
        try {
            if (myViewHolders != null && !myViewHolders.isEmpty()) {
                for (int i = 0; i < myViewHolders.size(); i++) {
                    MyExerciseHolder oHolder = myViewHolders.get(i);
                    oHolder.timerExercise.setRestTime(false);
                    oHolder.timerExercise.setSet(1);
                    oHolder.timerExercise.setSets(this.ejercicios.get(i).getSet());
                    oHolder.timerExercise.getRestTimer().cancel();
                    oHolder.timerExercise.getSetTimer().cancel();
                    oHolder.timerExercise.getSetTimer().setRemainingTimeInSecs(this.ejercicios.get(i).getDuration());
                    oHolder.timerExercise.getRestTimer().setRemainingTimeInSecs(this.ejercicios.get(i).getRest());
                    oHolder.tvTimerRest.setVisibility(View.GONE);
                    oHolder.tvSets.setText(String.format("%s/%s", 1, this.ejercicios.get(i).getSet()));
                    oHolder.tvTime.setText(getPrintableRemainingTime(this.ejercicios.get(i).getDuration()));
                    oHolder.btnTimer.setText(Utils.fromHtml("&#xe9ff;"));
                    oHolder.btnTimer.setTag(false);
                }
            }
        } catch (Exception ex) {
            try {
                if (timerExercises != null && !timerExercises.isEmpty()) {
                    for (int i = 0; i < timerExercises.size(); i++) {
                        TimerExercise oTimer = timerExercises.get(i);
                        oTimer.setRestTime(false);
                        oTimer.setSet(1);
                        oTimer.setSets(this.ejercicios.get(i).getSet());
                        oTimer.getRestTimer().cancel();
                        oTimer.getSetTimer().cancel();
                        oTimer.getSetTimer().setRemainingTimeInSecs(this.ejercicios.get(i).getDuration());
                        oTimer.getRestTimer().setRemainingTimeInSecs(this.ejercicios.get(i).getRest());
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            ex.printStackTrace();
        }
    }

    /**
     * Extraction runs asynchronously. On success, playback setup is posted to the main looper one
     * second later, and a failed extraction leaves the player unprepared. The stream is read with
     * the chosen key before the null check, so an empty stream map leaves nothing prepared.
     */
    private void loadVideo(String videoUrl, final PlayerView mVideoView,  final ExoPlayer player, final long mSeekPosition) {
        VimeoExtractor.getInstance().fetchVideoWithIdentifier(videoUrl, null, new OnVimeoExtractionListener() {
            @Override
            public void onSuccess(final VimeoVideo video) {

                new Handler(context.getMainLooper()).postDelayed(() -> {
                    // the last stream key is used
                    String bestUrl = null;
                    Set<String> keys = video.getStreams().keySet();
                    for (String key : keys) {
                        bestUrl = key;
                    }

                    hdStreamuRL = video.getStreams().get(bestUrl);
                    if (bestUrl != null) {
                        Uri videoUri = Uri.parse(hdStreamuRL);
                        // Builds a progressive HTTP source for the chosen stream URI with a
                        // user-agent string and a bandwidth meter.
                        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(
                                mVideoView.getContext(),
                                Util.getUserAgent(mVideoView.getContext(), "com.obveria.fitnesshut"),
                                new DefaultBandwidthMeter.Builder(context).build());

                        MediaSource videoSrc = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri));

                        // The player is prepared, attached to the view, set to start when ready
                        // and set to repeat one item, so the Vimeo video loops just as the YouTube
                        // branch does.
                        player.prepare(videoSrc);

                        mVideoView.setPlayer(player);
                        player.setPlayWhenReady(true);
                        player.setRepeatMode(Player.REPEAT_MODE_ONE);

                        if (mSeekPosition > 0) {
                            player.seekTo(mSeekPosition);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


}
