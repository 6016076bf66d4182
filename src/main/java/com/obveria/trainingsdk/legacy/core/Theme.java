/*
 * Theme modes, each holding an int code; equalsTheme checks a code against it, so DARK matches 1.
 */
package com.obveria.trainingsdk.legacy.core;

public enum Theme {

  LIGHT(0),
  DARK(1),
  SYSTEM(2);

  private int theme;

  Theme(int theme) {
    this.theme = theme;
  }

  public boolean equalsTheme(int theme) {
    return this.theme == theme;
  }

  public int getTheme() {
    return theme;
  }

}
