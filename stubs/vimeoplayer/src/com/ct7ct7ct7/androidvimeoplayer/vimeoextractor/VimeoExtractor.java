package com.ct7ct7ct7.androidvimeoplayer.vimeoextractor;

import com.ct7ct7ct7.androidvimeoplayer.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the Android-VimeoPlayer library (com.ct7ct7ct7:androidvimeoplayer), which no registry serves here.
 * Fetches a video's player config ({@code <VIMEO_PLAYER_URL>video/<id>/config}; the address is the setting
 * com.ct7ct7ct7.androidvimeoplayer.VIMEO_PLAYER_URL of build/buildconfig) on a background thread and hands its
 * streams to the listener.
 */
public class VimeoExtractor {

    private static VimeoExtractor instance;

    public static VimeoExtractor getInstance() {
        if (instance == null) {
            instance = new VimeoExtractor();
        }
        return instance;
    }

    /**
     * @param identifier the Vimeo video id
     * @param referrer   sent as the Referer header when not null (private videos)
     */
    public void fetchVideoWithIdentifier(String identifier, String referrer, OnVimeoExtractionListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        BuildConfig.VIMEO_PLAYER_URL + "video/" + identifier + "/config").openConnection();
                if (referrer != null) {
                    connection.setRequestProperty("Referer", referrer);
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Vimeo config: HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                listener.onSuccess(new VimeoVideo(body.toString("UTF-8")));
            } catch (Exception e) {
                listener.onFailure(e);
            }
        }, "vimeo-extractor").start();
    }
}
