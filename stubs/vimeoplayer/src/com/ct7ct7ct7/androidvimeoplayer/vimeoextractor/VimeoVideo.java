package com.ct7ct7ct7.androidvimeoplayer.vimeoextractor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Android-VimeoPlayer library (com.ct7ct7ct7:androidvimeoplayer), which no registry serves here:
 * a video of the Vimeo player config, with its progressive streams (quality -> address) in the config's order.
 */
public class VimeoVideo {

    private final Map<String, String> streams = new LinkedHashMap<>();

    VimeoVideo(String configJson) throws JSONException {
        JSONArray progressive = new JSONObject(configJson).getJSONObject("request")
                .getJSONObject("files").getJSONArray("progressive");
        for (int i = 0; i < progressive.length(); i++) {
            JSONObject stream = progressive.getJSONObject(i);
            streams.put(stream.getString("quality"), stream.getString("url"));
        }
    }

    public Map<String, String> getStreams() {
        return streams;
    }
}
