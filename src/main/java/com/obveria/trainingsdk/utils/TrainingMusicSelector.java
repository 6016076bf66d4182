/*
 * Finds installed launcher apps from three known music-player packages and opens a system chooser
 * listing them. If none is installed, it shows a long toast instead. The chooser is started for a
 * result, so the host Activity receives REQUEST_MUSIC_PLAY in onActivityResult.
 */
package com.obveria.trainingsdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.widget.Toast;

import com.obveria.trainingsdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrainingMusicSelector {
    private static final String SPOTIFY_PACKAGE_NAME = "com.spotify.music";
    private static final String AMAZON_MUSIC_PACKAGE_NAME = "com.amazon.mp3";
    private static final String GOOGLE_PLAY_MUSIC_PACKAGE_NAME = "com.google.android.music";

    /**
     * Request code the host Activity sees in onActivityResult after the chooser closes.
     */
    public final int REQUEST_MUSIC_PLAY = 32;
    private Activity activity;

    public TrainingMusicSelector(Activity activity) {
        this.activity = activity;
    }

    public void showMusicIntentList() {
        final PackageManager pm = activity.getPackageManager();
        List<Intent> intents = new ArrayList<>();
        final Intent musicIntent = new Intent(Intent.ACTION_MAIN, null);

        musicIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Lists every launcher activity on the device, with flags 0; the package filter below
        // keeps the music players.
        final List<ResolveInfo> resolveInfos = pm.queryIntentActivities(musicIntent, 0);

        // Sorting by display label decides which matching app ends up last, and that app becomes
        // the chooser's main intent.
        Collections.sort(resolveInfos, new ResolveInfo.DisplayNameComparator(pm));

        final int resolveInfoCount = resolveInfos.size();

        for (int i = 0; i < resolveInfoCount; i++) {
            ResolveInfo resolveInfo = resolveInfos.get(i);

            String packageName = resolveInfo.activityInfo.packageName;

            // An app with more than one launcher activity matches more than once and adds
            // duplicate intents.
            if (packageName.equals(SPOTIFY_PACKAGE_NAME) || packageName.equals(AMAZON_MUSIC_PACKAGE_NAME) || packageName.equals(GOOGLE_PLAY_MUSIC_PACKAGE_NAME)) {
                // Only the package is set, so the system resolves the main activity inside that
                // package.
                final Intent intent1 = new Intent(Intent.ACTION_MAIN);
                intent1.setPackage(packageName);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intents.add(intent1);
            }
        }

        if (intents.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.training_time_workout_music_not_availabled), Toast.LENGTH_LONG).show();
        } else {
            // Take out the last one, because it's going to be the one to use the
            // chooser;

            Intent lastIntent = intents.remove(intents.size() - 1);
            // The removed last intent is the chooser's target; the rest go in
            // EXTRA_INITIAL_INTENTS. With a single app, that extra is an empty array.
            final Intent chooserIntent = Intent.createChooser(lastIntent,
                    activity.getString(R.string.training_time_workout_select_music_application));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    intents.toArray(new Parcelable[intents.size()]));
            activity.startActivityForResult(chooserIntent, REQUEST_MUSIC_PLAY);
        }
    }
}
