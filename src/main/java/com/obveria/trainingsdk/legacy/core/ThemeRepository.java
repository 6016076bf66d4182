/*
 * Reads and stores the theme mode and supplies a colour string for it.
 */
package com.obveria.trainingsdk.legacy.core;

public interface ThemeRepository {

    Theme getThemeMode();

    void setThemeMode(Theme theme);

    String getThemeColor();

}
