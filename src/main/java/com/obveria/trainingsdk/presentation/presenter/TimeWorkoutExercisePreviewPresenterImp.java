/*
 * Drives the preview screen for one timed exercise. On resume it picks the cue list for the
 * configured language, keeps the cues whose IDs the exercise lists, and hands both to the view.
 * playVideo builds an ExoPlayer that streams the exercise video in an endless loop. Once the video
 * size is known, it resizes the surface for the current orientation and asks the view to show its
 * UI. The player is the shared playback state, and destroy, onBackPressed and onFinish each
 * release it and set it to null.
 */
package com.obveria.trainingsdk.presentation.presenter;

import android.content.res.Configuration;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.TrainingSdk;
import com.obveria.trainingsdk.legacy.api.model.WorkoutCues;
import com.obveria.trainingsdk.legacy.api.model.WorkoutExercise;
import com.obveria.trainingsdk.legacy.core.AbstractPresenter;
import com.obveria.trainingsdk.legacy.core.Executor;
import com.obveria.trainingsdk.legacy.core.MainThread;
import com.obveria.trainingsdk.utils.JsonReader;

import java.util.ArrayList;

/**
 * Implementation of the timed workout exercise preview: loads the cues of the exercise
 * and plays its video in a loop.
 */
public class TimeWorkoutExercisePreviewPresenterImp extends AbstractPresenter implements
		TimeWorkoutExercisePreviewPresenter {

	private static final String TAG = TimeWorkoutExercisePreviewPresenterImp.class.getSimpleName();

	private View view;
	private int mContLoops;
	private WorkoutExercise workoutExercise;
	
	private SimpleExoPlayer player;

	/**
	 * Constructor of the class.
	 *
	 * @param threadExecutor The executor that will be used when setting a thread.
	 * @param mainThread The main thread of the application in order to post the result in it.
	 * @param view The view that requests the operation.
	 */
	public TimeWorkoutExercisePreviewPresenterImp(Executor threadExecutor,
                                                  MainThread mainThread,
											  TimeWorkoutExercisePreviewPresenter.View view) {
		super(threadExecutor, mainThread);

		this.view = view;
		// The exercise is read once here, so resume and playVideo both use the exercise the view
		// held at construction.
		this.workoutExercise = view.getWorkoutExercise();

		mContLoops = 0;

	}

	@Override
	public void create() {
		
	}

	@Override
	public void resume() {		
		
		// Any language code other than the four listed keeps the English cue file chosen here.
		int cuesRawID = R.raw.list_cues_en;
		switch (TrainingSdk.INSTANCE.getConfig().getLanguage().getLanguageCode()) {
			case "en":
				cuesRawID = R.raw.list_cues_en;
				break;
			case "es":
				cuesRawID = R.raw.list_cues_es;
				break;
			case "pt":
				cuesRawID = R.raw.list_cues_pt;
				break;
			case "fr":
				cuesRawID = R.raw.list_cues_fr;
				break;
		}

		ArrayList<WorkoutCues> workoutCues = JsonReader.loadCuesFromJSON(view.getContext(), cuesRawID);
		
		ArrayList<WorkoutCues> exerciseCues = new ArrayList<>();
		
		// The exercise stores its cues as comma-separated IDs, and each entry is trimmed and
		// compared with the cue ID as text. So "3, 7" picks the cue with ID 3 and then the one
		// with ID 7. IDs with no match are skipped, and a repeated ID adds its cue again.
		String[] cues = workoutExercise.getCues().split(",");
		
		for (String cue : cues) {
			for (WorkoutCues workoutCue : workoutCues) {
				if (cue.trim().equals(""+workoutCue.getID())) {
					exerciseCues.add(workoutCue);
				}
			}			
		}
		
		view.openWorkoutExercise(workoutExercise, exerciseCues);
		
	}

	@Override
	public void pause() {}

	@Override
	public void stop() {}

	@Override
	public void destroy() {

		if (player != null) {
			player.release();
			player = null;
		}
		view = null;
	}



	@Override
	public void onFinish() {
		onBackPressed();
	}
	
	
	@Override
	public void playVideo(SurfaceHolder aHolder, SurfaceView aSurface){



		try {

			DefaultTrackSelector trackSelector = new DefaultTrackSelector(view.getContext());
			SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(view.getContext(),new DefaultRenderersFactory(view.getContext()));

			// Releasing any earlier player first keeps a single player alive when playVideo is
			// called again.
			if (player != null) {
				player.release();
			}
			player = builder.build();
			// The video URL is the configured base URL, then timed-workouts/video/, then the
			// exercise's code, then .mp4.
			String mUriPath = TrainingSdk.INSTANCE.getConfig().getBaseUrl() + "timed-workouts/video/" + workoutExercise.getEvoCod() + ".mp4";


			DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(view.getContext(), Util.getUserAgent(view.getContext(), "com.obveria.workouts"));
			MediaSource videoSource = new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(mUriPath)));

			// Wrapping the source in LoopingMediaSource repeats the video with no end, so it plays
			// until the player is stopped or released.
			LoopingMediaSource loopingSource = new LoopingMediaSource(videoSource);

			player.prepare(loopingSource);
			
			player.setVideoSurfaceView(aSurface);
			player.setPlayWhenReady(true);


			player.addListener(new Player.Listener(){


				@Override
				public void onVideoSizeChanged(VideoSize videoSize) {
					// In landscape the surface takes the full screen width and the height that
					// keeps the video's aspect ratio. For example, a 1280x720 video on a
					// 1920-pixel-wide screen gives a 1920x1080 surface.
					int videoWidth = videoSize.width;
					int videoHeight = videoSize.height;
					DisplayMetrics dm = new DisplayMetrics();
					view.getWindowActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
					int screen_width = dm.widthPixels;
					int screen_height = dm.heightPixels;
					
					int surf_width, surf_height;
					
					if (view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
						surf_width = screen_width;
						surf_height = (int) (((float) videoHeight / (float) videoWidth) * screen_width);
						aSurface.getHolder().setFixedSize(surf_width, surf_height);
					} else {
						// Scale the video to fill the screen and shift it horizontally by the exercise's alignment
						surf_width = (int) (screen_width / ((float) videoHeight / (float) videoWidth));
						// In portrait the surface height is the screen width and its width keeps
						// the aspect ratio, which makes it wider than the screen. For example, a
						// 1280x720 video with a 1080-pixel screen width gives 1920x1080.
						surf_height = screen_width;
						
						int margen = (surf_width-screen_width)/2;
						
						// The overflow is split into two negative margins and then shifted by the
						// exercise's alignment factor. With 840 extra pixels, margen is 420. An
						// alignment of 0 gives margins of -420 and -420, which centres the
						// surface. An alignment of 0.5 gives align 210 and margins of -210 left
						// and -630 right.
						int align = (int) (margen*workoutExercise.getVidAlign());					
													
						int margenLeft = (margen*(-1))+align;
						int margenRight = (margen+align)*(-1);
						
						// The surface's layout params are read as LinearLayout.LayoutParams so the
						// horizontal margins can be set on them.
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) aSurface.getLayoutParams();
						params.setMargins(margenLeft,0,margenRight,0);
						aSurface.setLayoutParams(params);
						
						aSurface.getHolder().setFixedSize(surf_width, surf_height);
						aSurface.requestLayout();

						
					}
					// The view's UI is shown from here after the surface has been sized for the
					// reported video dimensions.
					view.showUI();
				}

				@Override
				public void onRenderedFirstFrame() {

				}
			});

		} catch (Exception e) {

			// A failure while building or preparing the player is logged with the message and the
			// name of the method at the top of the stack trace. The view is not told.
			Log.e(TAG, String.format("%s: %s", e.getStackTrace()[0].getMethodName(), e.getMessage()));
		}

	}

	@Override
	public void onBackPressed() {
		// Stopping and releasing before calling back lets the view close without the looping video
		// still playing. The null check makes a repeat call, or one made before playVideo, go
		// straight to the view.
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
		view.onBack();
	}






}
