/*
 * Stores the Theme in the private preferences file "theme_store" under the key "theme_mode", as
 * Gson JSON of the enum name. getThemeColor reads the mode back on each call to pick a colour.
 */
package com.obveria.trainingsdk.legacy.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.obveria.trainingsdk.R;

public class ThemeRepositoryImp implements ThemeRepository {

    private SharedPreferences themeStore;
    private final Context context;

    public ThemeRepositoryImp(Context context) {
        this.context = context;
        this.themeStore = context.getSharedPreferences("theme_store", Context.MODE_PRIVATE);
    }

    @Override
    public Theme getThemeMode() {
        // The unquoted default SYSTEM is read by Gson's lenient parsing as Theme.SYSTEM when
        // nothing is stored yet.
        String json = themeStore.getString("theme_mode", "SYSTEM");
        return new Gson().fromJson(json, Theme.class);
    }

    @Override
    public void setThemeMode(Theme theme) {
        String json = new Gson().toJson(theme, Theme.class);
        // commit writes synchronously before returning, so a following getThemeMode sees the new
        // value.
        themeStore.edit().putString("theme_mode", json).commit();
    }

    @Override
    public String getThemeColor() {
        // LIGHT maps to the black colour, while DARK and SYSTEM both map to white. toHexString of
        // an opaque ARGB int yields 8 digits, for example #ff000000.
        if(getThemeMode() == Theme.LIGHT) {
            return "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.training_black));
        } else {
            return "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.training_white));
        }
    }

}
