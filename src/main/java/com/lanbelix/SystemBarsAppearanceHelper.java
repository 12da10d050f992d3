/*
 * Turns light status bar and light navigation bar appearance on and off through
 * WindowInsetsController.
 */
package com.lanbelix;

import android.view.WindowInsetsController;

public abstract class SystemBarsAppearanceHelper {

  public static void clearLightStatusBars(WindowInsetsController controller) {
    // The second argument is the mask of bits to change and the first is their new value. A value
    // of 0 clears the masked bit, a value equal to the mask sets it, and other appearance bits
    // stay untouched.
    controller.setSystemBarsAppearance(0, 8);
  }

  public static void setLightNavigationBars(WindowInsetsController controller) {
    controller.setSystemBarsAppearance(16, 16);
  }

  public static void clearLightNavigationBars(WindowInsetsController controller) {
    controller.setSystemBarsAppearance(0, 16);
  }

  public static void setLightStatusBars(WindowInsetsController controller) {
    controller.setSystemBarsAppearance(8, 8);
  }
}
