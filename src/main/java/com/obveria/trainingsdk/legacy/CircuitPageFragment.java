/*
 * Shows one page of a circuit workout: either an exercise page with titles, up to seven
 * instruction rows, an image and an inline YouTube or Vimeo player, or, when the exercise id is
 * -1, a completion page with finish and continue buttons. The fragment is the passive view of a
 * CircuitPresenter. onCreate reads the arguments and builds the presenter, the listeners set in
 * onViewCreated forward clicks and fullscreen requests to it, and the presenter calls back into
 * the show, hide and update methods. Fullscreen playback hides the exercise container, forces
 * landscape and plays the video in a second, full-screen player. exitFullscreenMode restores
 * portrait and reloads the inline player at a given second. Widget fields stay null for whichever
 * layout was not inflated, so many setters check for null before touching a view.
 */
package com.obveria.trainingsdk.legacy;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoMediaController;
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoVideoView;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentCircuitExerciseBinding;
import com.obveria.trainingsdk.databinding.TrainingsdkFragmentExerciseCompletedBinding;
import com.obveria.trainingsdk.legacy.core.IOnBackPressed;
import com.obveria.trainingsdk.legacy.core.MainThreadImpl;
import com.obveria.trainingsdk.legacy.core.ThreadExecutor;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.squareup.picasso.Picasso;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CircuitPageFragment extends Fragment implements CircuitPresenter.View, IOnBackPressed {

    private static final String TAG = CircuitPageFragment.class.getSimpleName();
    /**
     * Only one of the two bindings is ever assigned, chosen in onCreateView by the exercise id;
     * the other stays null for the fragment's lifetime.
     */
    private com.obveria.trainingsdk.databinding.TrainingsdkFragmentCircuitExerciseBinding circuitBinding;
    private com.obveria.trainingsdk.databinding.TrainingsdkFragmentExerciseCompletedBinding circuitExerciseCompletedBinding;
    private CircuitPresenter presenter;
    /**
     * Both players stay null until their view's onReady callback fires. The null checks in
     * showPlayerView and showFullscreenView use that to decide between initializing a view and
     * reusing its ready player.
     */
    private YouTubePlayer youTubePlayer, fullScreenYouTubePlayer=null;

    /**
     * Read from the arguments in onCreate, which runs before onCreateView; its id selects the
     * layout there.
     */
    private Exercise exercise;

    //enlace a la vista del formulario de entrenamientos
    RelativeLayout exerciseContainer;


    /**
     * The seven rows are filled by position in showExerciseInstructions: list index 0 goes to the
     * unsuffixed row, index 1 to the row ending in 2, and so on up to index 6.
     */
    TextView tvIcono, tvIcono2, tvIcono3, tvIcono4, tvIcono5, tvIcono6, tvIcono7;
    TextView icIcono, icIcono2, icIcono3, icIcono4, icIcono5, icIcono6, icIcono7;
    LinearLayout lnIcono, lnIcono2, lnIcono3, lnIcono4, lnIcono5, lnIcono6, lnIcono7;
    TextView circuitTitleView;
    TextView exerciseTitleView;
    TextView completedTitleView;
    ImageView exerciseImageView;
    FrameLayout exerciseImageContainer;
    Button finishBtn;
    Button continueBtn;
    TextView btnPlay;
    YouTubePlayerView youTubePlayerView;
    TextView btnAlternativo;
    YouTubePlayerView youTubeFullscreenView;
    VimeoVideoView vimeoVideoView;
    VimeoMediaController vimeoController;
    FrameLayout fmVideoLayout;
    FrameLayout fmVimeoFullVideoLayout;
    VimeoVideoView vimeoFullVideoView;
    VimeoMediaController vimeoFullController;



    /**
     * Returns null until onCreate has built the presenter.
     */
    public CircuitPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Packs the page data into the fragment arguments. The ints are stored with putSerializable as
     * boxed Integers, and onCreate reads them back with getInt, which accepts that boxed value.
     * The exercise must be Serializable to be stored this way.
     */
    public static CircuitPageFragment newInstance(int sesion, String titulo, int series, Exercise ejercicio) {
        Bundle args = new Bundle();
        args.putString("titulo", titulo);
        args.putSerializable("series", series);
        args.putSerializable("ejercicio", ejercicio);
        args.putSerializable("sesion", sesion);

        CircuitPageFragment fragment = new CircuitPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through newInstance. Otherwise getArguments returns null
        // and the first read throws.
        Bundle args = getArguments();
        int sesion = args.getInt("sesion");
        String titulo = args.getString("titulo");
        exercise = (Exercise)args.getSerializable("ejercicio");
        int series = args.getInt("series");

        // Creates the presenter only if none exists yet, so an instance that already has one keeps
        // it.
        createPresenterIfNecessary(sesion, titulo, exercise, series);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards every resume to the presenter.
        this.presenter.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its resources once the fragment itself is destroyed.
        this.presenter.destroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView;

        // An exercise id of -1 marks the completion page. For example, id 42 inflates the exercise
        // layout and wires its player and instruction views, while id -1 inflates the completed
        // layout and wires only its title and two buttons.
        if (exercise.getId() != -1) {
            circuitBinding = TrainingsdkFragmentCircuitExerciseBinding.inflate(inflater, container, false);
            exerciseContainer = circuitBinding.exerciseContainer;
            icIcono = circuitBinding.icIcono;
            icIcono2 = circuitBinding.icIcono2;
            icIcono3 = circuitBinding.icIcono3;
            icIcono4 = circuitBinding.icIcono4;
            icIcono5 = circuitBinding.icIcono5;
            icIcono6 = circuitBinding.icIcono6;
            icIcono7 = circuitBinding.icIcono7;
            tvIcono = circuitBinding.tvIcono;
            tvIcono2 = circuitBinding.tvIcono2;
            tvIcono3 = circuitBinding.tvIcono3;
            tvIcono4 = circuitBinding.tvIcono4;
            tvIcono5 = circuitBinding.tvIcono5;
            tvIcono6 = circuitBinding.tvIcono6;
            tvIcono7 = circuitBinding.tvIcono7;
            lnIcono = circuitBinding.lnIcono;
            lnIcono2 = circuitBinding.lnIcono2;
            lnIcono3 = circuitBinding.lnIcono3;
            lnIcono4 = circuitBinding.lnIcono4;
            lnIcono5 = circuitBinding.lnIcono5;
            lnIcono6 = circuitBinding.lnIcono6;
            lnIcono7 = circuitBinding.lnIcono7;
            circuitTitleView = circuitBinding.tvNombreCircuito;
            exerciseTitleView = circuitBinding.tvNombreEjercicio;
            exerciseImageView = circuitBinding.imEjercicio;
            btnPlay = circuitBinding.btnPlay;

            youTubePlayerView = circuitBinding.youtubeView;
            btnAlternativo = circuitBinding.btnAlternativo;
            youTubeFullscreenView = circuitBinding.youtubeFullscreenView;
            fmVimeoFullVideoLayout = circuitBinding.fmVimeoFullVideoLayout;
            vimeoFullVideoView = circuitBinding.vimeoFullVideoView;
            fmVideoLayout = circuitBinding.fmVideoLayout;
            vimeoVideoView = circuitBinding.vimeoVideoView;
            vimeoFullController = circuitBinding.vimeoFullController;
            vimeoController = circuitBinding.vimeoController;


            rootView = circuitBinding.getRoot();
        }
        else {
            circuitExerciseCompletedBinding = TrainingsdkFragmentExerciseCompletedBinding.inflate(inflater, container, false);

            completedTitleView = circuitExerciseCompletedBinding.tvTituloCompletado;
            finishBtn = circuitExerciseCompletedBinding.btnFinalizar;
            continueBtn = circuitExerciseCompletedBinding.btnContinuar;

            rootView = circuitExerciseCompletedBinding.getRoot();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        // Each listener is attached only if its widget exists in the inflated layout. The exercise
        // layout gets play and alternative handlers, and the completion layout gets continue and
        // finish handlers.
        super.onViewCreated(view, savedInstanceState);

        // listener para la reproducción de video
        if( btnPlay != null ){
            btnPlay.setOnClickListener( v -> { presenter.onPlayButtonClicked(); });
        }

        // listener para el ejercicio alternativo
        if( btnAlternativo != null ){
            btnAlternativo.setOnClickListener( v -> { presenter.onAlternativeButtonClicked(); });
        }

        if( continueBtn != null ){
            continueBtn.setOnClickListener( v -> { presenter.onContinueButtonClicked(); });
        }

        if( finishBtn != null ){
            finishBtn.setOnClickListener( v -> { presenter.onFinishButtonClicked(); });
        }

        // The inline YouTube player is built with its fullscreen button enabled, and this listener
        // is what reacts to that button.
        if( youTubePlayerView != null ){
            // listener para lanzar modo fullscreen desde el componente youtube
            youTubePlayerView.addFullscreenListener(new FullscreenListener() {
                @Override
                public void onEnterFullscreen(@NonNull View fullscreenView, @NonNull Function0<Unit> exitFullscreen) {
                    // Calls the exit callback at once, so the library's own fullscreen view does
                    // not stay shown. Fullscreen is left to the presenter, which can route it to
                    // showFullscreenView.
                    exitFullscreen.invoke();
                    presenter.onFullScreenButtonClicked();
                }

                @Override
                public void onExitFullscreen() {
                }
            });
        }


    }


    /**
     * Hides the whole exercise container and locks the activity to landscape before starting the
     * provider-specific player. An unrecognized provider still leaves the container hidden and the
     * screen in landscape.
     */
    @Override
    public void showFullscreenView(final String videoUrl, final float seconds, final String provider) {
        exerciseContainer.setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        switch(provider){

            case "youtube":

                // Requires the inline YouTube player to be ready already; it is paused so that
                // only the full-screen player plays.
                youTubePlayer.pause();

                youTubeFullscreenView.setVisibility(View.VISIBLE);
                youTubeFullscreenView.matchParent();

                // The full-screen view is initialized once. The video is loaded from onReady
                // because the player only exists after that callback; later entries reuse the
                // stored player directly.
                if (fullScreenYouTubePlayer == null) {

                    youTubeFullscreenView.initialize(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                            // Reports each playback tick to the presenter, so it tracks the
                            // current position while in fullscreen.
                            presenter.onChangeSeconds(second);
                        }

                        @Override
                        public void onReady(@NonNull final YouTubePlayer initializedYouTubePlayer) {
                            fullScreenYouTubePlayer = initializedYouTubePlayer;
                            // Starts the video at the second the inline player had reached, then
                            // plays it explicitly.
                            fullScreenYouTubePlayer.loadVideo(videoUrl, seconds);
                            fullScreenYouTubePlayer.play();

                        }

                        @Override
                        public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                            // Loops the video: when playback ends it seeks back to 0 and plays
                            // again.
                            if(state == PlayerConstants.PlayerState.ENDED){
                                fullScreenYouTubePlayer.seekTo(0.0f);
                                fullScreenYouTubePlayer.play();
                            }
                        }

                    }, true);


                }else{
                    // Reused player: loadVideo starts the new video at the given second without a
                    // separate play call.
                    fullScreenYouTubePlayer.loadVideo(videoUrl, seconds);
                }
                break;

            case "vimeo":

                // Swaps the inline Vimeo frame, view and controller for their full-screen
                // counterparts.
                fmVideoLayout.setVisibility(View.GONE);
                vimeoVideoView.setVisibility(View.GONE);
                vimeoController.setVisibility(View.GONE);

                fmVimeoFullVideoLayout.setVisibility(View.VISIBLE);
                vimeoFullVideoView.setVisibility(View.VISIBLE);
                vimeoFullController.setVisibility(View.VISIBLE);


                // The cast button is turned off on the full-screen controller before the
                // controller is attached to its view.
                vimeoFullController.configureCastButton(false);
                vimeoFullVideoView.setMediaController(vimeoFullController);

                vimeoFullVideoView.setVideoViewCallback(new VimeoVideoView.VideoViewCallback() {
                    @Override
                    public void onStart(MediaPlayer mediaPlayer) {}

                    @Override
                    public void onBufferingStart(MediaPlayer mediaPlayer) {}

                    @Override
                    public void onBufferingEnd(MediaPlayer mediaPlayer) {}

                    @Override
                    public void onPause(MediaPlayer mediaPlayer) {}

                    // A scale change on the full-screen view ends fullscreen. The url, seconds and
                    // provider are the values captured when fullscreen began, so the inline player
                    // resumes from that entry point, not from where fullscreen playback stopped.
                    @Override
                    public void onScaleChange(boolean mIsFullScreen) {
                        exitFullscreenMode(videoUrl, seconds, provider);
                    }

                });

                // Restarts the full-screen video on completion only while its layout is visible.
                // Once fullscreen has been left, a finished hidden view does not start again.
                vimeoFullVideoView.setOnCompletionListener(mp -> { if( fmVimeoFullVideoLayout.getVisibility() == View.VISIBLE ){ vimeoFullVideoView.start();  }});

                // The URI is set before start. Then the view seeks only for a positive offset; the
                // cast to int drops the fraction, so 12.7 becomes 12.
                vimeoFullVideoView.setVideoURI(Uri.parse(videoUrl));
                vimeoFullVideoView.start();

                if (seconds > 0) vimeoFullVideoView.seekTo((int)seconds);

                break;

        }


    }

    @Override
    public void exitFullscreenMode(String videoUrl, float seconds, String provider) {

        // Portrait is restored first, whatever the provider.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Maps the provider string to 0 for YouTube and 1 for Vimeo. Any other value stays -1,
        // matches no case, and so only the orientation changes.
        int id = -1;
        switch (provider){
            case "youtube": id = 0; break;
            case "vimeo": id = 1; break;
        }

        switch(id){
            case 0:

                youTubeFullscreenView.setVisibility(View.GONE);
                // The full-screen player can still be null if fullscreen is left before its
                // onReady fired, hence the check. The inline player is used without one and must
                // already be ready.
                if (fullScreenYouTubePlayer != null) fullScreenYouTubePlayer.pause();

                // Reloads the inline player at the given second, then shows the exercise container
                // that showFullscreenView hid.
                youTubePlayer.loadVideo(videoUrl, seconds);

                exerciseContainer.setVisibility(View.VISIBLE);

                break;

            case 1:

                // The inline Vimeo views are made visible and the full-screen ones hidden before
                // the video is reloaded.
                vimeoVideoView.setVisibility(View.VISIBLE);
                vimeoController.setVisibility(View.VISIBLE);

                fmVimeoFullVideoLayout.setVisibility(View.GONE);
                vimeoFullVideoView.setVisibility(View.GONE);
                vimeoFullController.setVisibility(View.GONE);

                // The inline view is given the URI and seeked before start. Unlike showPlayerView,
                // it seeks even when seconds is 0.
                vimeoVideoView.setVideoURI(Uri.parse(videoUrl));
                vimeoVideoView.seekTo((int)seconds);
                vimeoVideoView.start();

                // The frame and the exercise container are shown last, after playback has been
                // started.
                fmVideoLayout.setVisibility(View.VISIBLE);
                exerciseContainer.setVisibility(View.VISIBLE);
                break;
        }


    }


    @Override
    public void showAlternativeButton() {
        // The null check lets the presenter call this on either layout; on the completion page the
        // button is absent and the call does nothing.
        if( btnAlternativo != null )
            btnAlternativo.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAlternativeButton() {
        if( btnAlternativo != null )
            btnAlternativo.setVisibility(View.GONE);
    }


    @Override
    public void updateCircuitTitleView(String title) {

        if( circuitTitleView != null )
            circuitTitleView.setText(title);
    }

    @Override
    public void updateExerciseTitleView(String title) {
        if( exerciseTitleView != null )
            exerciseTitleView.setText(title);
    }

    /**
     * A null list is ignored, leaving the instruction rows as they were.
     */
    @Override
    public void updateExerciseIntructionsView(List<Instructions> instructions) {
        if (instructions != null) {
            this.showExerciseInstructions(instructions);
        }
    }

    @Override
    public void showExerciseImageContainerView() {

        if( exerciseImageContainer != null )
            exerciseImageContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExerciseImageContainerView() {

        if( exerciseImageContainer != null )
            exerciseImageContainer.setVisibility(View.GONE);
    }

    /**
     * Uses the same provider mapping as exitFullscreenMode. An unrecognized provider shows no
     * player.
     */
    @Override
    public void showPlayerView(String videoUrl, float secs, String provider) {

        int providerId = -1;
        switch (provider) {
            case "youtube": providerId = 0; break;
            case "vimeo": providerId = 1; break;
        }

        switch(providerId){

            case 0:

                if( youTubePlayerView != null )
                    youTubePlayerView.setVisibility(View.VISIBLE);

                // First call: initializes the inline view with player controls and its fullscreen
                // button enabled, then loads the video in onReady once the player exists. Later
                // calls reload the ready player and call play explicitly.
                if (youTubePlayer == null) {

                    youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {

                        @Override
                        public void onCurrentSecond(@NonNull YouTubePlayer youTubePlayer, float second) {
                            // Streams the current second to the presenter, which can later pass it
                            // to showFullscreenView as the start position.
                            presenter.onChangeSeconds(second);
                        }

                        @Override
                        public void onReady(@NonNull final YouTubePlayer initializedYouTubePlayer) {

                            youTubePlayer = initializedYouTubePlayer;
                            youTubePlayer.loadVideo(videoUrl, secs);
                        }

                        @Override
                        public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                            // The parameter shadows the field here, so the player that raised
                            // ENDED is the one rewound to 0 and replayed, giving endless looping.
                            if(state == PlayerConstants.PlayerState.ENDED){
                                youTubePlayer.seekTo(0.0f);
                                youTubePlayer.play();
                            }
                        }

                    }, true, new IFramePlayerOptions.Builder().controls(1).fullscreen(1).build());

                }else{
                    youTubePlayer.loadVideo(videoUrl, secs);
                    youTubePlayer.play();
                }

                break;

            case 1:


                // Shows the inline Vimeo frame, view and controller and hides the full-screen set,
                // in case a previous fullscreen session left it visible.
                fmVideoLayout.setVisibility(View.VISIBLE);
                vimeoVideoView.setVisibility(View.VISIBLE);
                vimeoController.setVisibility(View.VISIBLE);

                fmVimeoFullVideoLayout.setVisibility(View.GONE);
                vimeoFullVideoView.setVisibility(View.GONE);
                vimeoFullController.setVisibility(View.GONE);

                // Disables casting, attaches the controller and marks it as not full screen before
                // playback starts.
                vimeoController.configureCastButton(false);
                vimeoVideoView.setMediaController(vimeoController);

                vimeoController.setmIsFullScreen(false);

                vimeoVideoView.setVideoViewCallback(new VimeoVideoView.VideoViewCallback() {
                    @Override
                    public void onStart(MediaPlayer mediaPlayer) {

                        // When playback starts, the exercise image is hidden without collapsing
                        // its space. Looping is set on the MediaPlayer itself, so no completion
                        // listener is needed for the inline view.
                        exerciseImageView.setVisibility(View.INVISIBLE);
                        mediaPlayer.setLooping(true);
                    }

                    @Override
                    public void onBufferingStart(MediaPlayer mediaPlayer) {}

                    @Override
                    public void onBufferingEnd(MediaPlayer mediaPlayer) {}

                    @Override
                    public void onPause(MediaPlayer mediaPlayer) {}

                    @Override
                    public void onScaleChange(boolean mIsFullScreen) {}

                });
                vimeoVideoView.setVideoURI(Uri.parse(videoUrl));
                vimeoVideoView.start();

                // Seeks only for a positive offset. The cast to int truncates, so 3.9 becomes 3.
                if (secs > 0) vimeoVideoView.seekTo((int)secs);

                break;

        }

    }

    /**
     * Only visibility changes here; neither YouTube nor Vimeo playback is paused or stopped.
     */
    @Override
    public void hidePlayerView() {
        if( youTubePlayerView != null ){
            youTubePlayerView.setVisibility(View.GONE);
        }
        if( fmVimeoFullVideoLayout != null ){
            fmVimeoFullVideoLayout.setVisibility(View.GONE);
        }
        if( fmVideoLayout != null){
            fmVideoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateExerciseImageView(String imageUrl) {

        // load image into ImageView using Picasso
        Picasso.get().load(imageUrl).fit().centerCrop().into(exerciseImageView);
    }

    @Override
    public void showExerciseInstructions(List<Instructions> instructions) {

        // Fills rows by list position. Items from index 7 onward match no case and are ignored.
        // Rows are only ever made visible, never hidden, so unused rows keep whatever visibility
        // the layout gives them.
        for (int instruccion = 0; instruccion < instructions.size(); instruccion++) {

            // Builds an HTML hex character reference from the icon code, for example 1F4AA becomes
            // "&#x1F4AA". An empty code leaves the bare "&#x", which the checks below turn into an
            // empty icon.
            String icono = "&#x" + instructions.get(instruccion).getIconUnicode();
            instructions.get(instruccion).getTexto();
            String valor = instructions.get(instruccion).getValor();
            String units = instructions.get(instruccion).getUnidades();

            // For the item named calculo_peso the value is blanked, so the row shows only the unit
            // text. With units "kg", the row reads " kg".
            if (instructions.get(instruccion).getNombre().equals("calculo_peso")) {
                valor = "";
            }
            switch (instruccion) {

                case 0:
                    lnIcono.setVisibility(View.VISIBLE);
                    tvIcono.setVisibility(View.VISIBLE);
                    icIcono.setVisibility(View.VISIBLE);
                    // The unit is appended after a space only when non-null and non-empty: value
                    // "12" with units "reps" gives "12 reps", and with null units gives "12". The
                    // icon goes through Utils.fromHtml unless only the prefix is left.
                    tvIcono.setText(valor + ((units != null && !units.equals("")) ? (" " + units) : ""));
                    icIcono.setText((icono.equalsIgnoreCase("&#x") ? "" : Utils.fromHtml(icono)));
                    break;
                case 1:
                    lnIcono2.setVisibility(View.VISIBLE);
                    tvIcono2.setVisibility(View.VISIBLE);
                    icIcono2.setVisibility(View.VISIBLE);
                    tvIcono2.setText(valor + ((units != null && !units.equals("")) ? (" " + units) : ""));
                    icIcono2.setText((icono.equalsIgnoreCase("&#x") ? "" : Utils.fromHtml(icono)));
                    break;
                case 2:
                    lnIcono3.setVisibility(View.VISIBLE);
                    tvIcono3.setVisibility(View.VISIBLE);
                    icIcono3.setVisibility(View.VISIBLE);
                    tvIcono3.setText(valor + ((units != null && !units.equals("")) ? (" " + units) : ""));
                    icIcono3.setText((icono.equalsIgnoreCase("&#x") ? "" : Utils.fromHtml(icono)));
                    break;
                case 3:
                    lnIcono4.setVisibility(View.VISIBLE);
                    tvIcono4.setVisibility(View.VISIBLE);
                    icIcono4.setVisibility(View.VISIBLE);
                    tvIcono4.setText(valor + ((units != null && !units.equals("")) ? (" " + units) : ""));
                    icIcono4.setText((icono.equalsIgnoreCase("&#x") ? "" : Utils.fromHtml(icono)));
                    break;
                case 4:
                    lnIcono5.setVisibility(View.VISIBLE);
                    tvIcono5.setVisibility(View.VISIBLE);
                    icIcono5.setVisibility(View.VISIBLE);
                    tvIcono5.setText(valor + ((units != null && !units.equals("")) ? (" " + units) : ""));
                    icIcono5.setText((icono.equalsIgnoreCase("&#x") ? "" : Utils.fromHtml(icono)));
                    break;
                case 5:
                    lnIcono6.setVisibility(View.VISIBLE);
                    tvIcono6.setVisibility(View.VISIBLE);
                    icIcono6.setVisibility(View.VISIBLE);
                    tvIcono6.setText(valor + ((units != null && !units.equals("")) ? (" " + units) : ""));
                    icIcono6.setText((icono.equalsIgnoreCase("&#x") ? "" : Utils.fromHtml(icono)));

                    break;
                case 6:
                    lnIcono7.setVisibility(View.VISIBLE);
                    tvIcono7.setVisibility(View.VISIBLE);
                    icIcono7.setVisibility(View.VISIBLE);
                    tvIcono7.setText(valor + ((units != null && !units.equals("")) ? (" " + units) : ""));
                    icIcono7.setText((icono.equalsIgnoreCase("&#x") ? "" : Utils.fromHtml(icono)));

                    break;
            }
        }
    }

    @Override
    public void showFinishButton() {
        // Null-checked because the finish button exists only on the completion layout.
        if( finishBtn != null )
            finishBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFinishButton() {
        if( finishBtn != null )
            finishBtn.setVisibility(View.GONE);
    }

    @Override
    public void showContinueButton() {
        // Null-checked because the continue button exists only on the completion layout.
        if( continueBtn != null )
            continueBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideContinueButton() {
        if( continueBtn != null )
            continueBtn.setVisibility(View.GONE);
    }

    /**
     * Requires the completion layout (exercise id -1), since finishBtn is only assigned there.
     */
    @Override
    public void updateFinishButtonTitleView(String title) {

        finishBtn.setText(title);
    }

    /**
     * Requires the completion layout, the only one in which completedTitleView is assigned.
     */
    @Override
    public void updateCompletedTitleView(String title) {

        completedTitleView.setText(title);
    }

    /**
     * Intentionally empty; the presenter may call it, but this view shows no progress indicator.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Assumes the parent fragment is a CircuitExerciseFragment whose presenter exists, and
     * forwards the continue action to that outer presenter.
     */
    @Override
    public void notifyContinueButtonClicked() {
        ((CircuitExerciseFragment)this.getParentFragment()).getPresenter().onContinueButtonClicked();
    }

    /**
     * Builds the presenter only once, giving it the shared thread executor, the main-thread
     * handle, this fragment as its view, the page arguments and a repository tied to the host
     * activity. The repository uses requireActivity, so this must run while the fragment is
     * attached, as it is in onCreate.
     */
    private void createPresenterIfNecessary(int sesion, String titulo, Exercise exercise, int series) {
        if (this.presenter == null) {
            this.presenter = new CircuitPresenterImp(
                    ThreadExecutor.getInstance(),
                    MainThreadImpl.getInstance(),
                    this, sesion, titulo, exercise, series,
                    new ExerciseRepositoryImp(requireActivity()));
        }
    }

    /**
     * Delegates the back press to the presenter and always reports it as handled.
     * */
    @Override
    public boolean onBackPressed(){
        presenter.onBackButtonClicked();
        return true;
    }

}
