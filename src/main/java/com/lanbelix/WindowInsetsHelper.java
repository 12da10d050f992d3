/*
 * Wraps WindowInsets.Builder setters and the WindowInsetsAnimation constructor, so inset types,
 * values, visibility and animation parameters can be set through static calls.
 */
package com.lanbelix;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

  public static void setIgnoringVisibilityInsets(WindowInsets.Builder compat, int type, Insets insets) {
    // Insets set here are reported even while those inset types are hidden, unlike those set
    // through setBuilderInsets.
    compat.setInsetsIgnoringVisibility(type, insets);
  }

  public static WindowInsetsAnimation createWindowInsetsAnimation(
      int types,
      Interpolator interpolator,
      long durationMillis) {
    // types is a bitmask of the inset types being animated, and durationMillis is the animation
    // length in milliseconds.
    return new WindowInsetsAnimation(types, interpolator, durationMillis);
  }

  public static void setBuilderInsets(WindowInsets.Builder compat, int type, Insets insets) {
    compat.setInsets(type, insets);
  }

  public static void setBuilderVisible(WindowInsets.Builder compat, int type, boolean visible) {
    compat.setVisible(type, visible);
  }
}
