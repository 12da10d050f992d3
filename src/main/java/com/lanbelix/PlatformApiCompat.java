/*
 * Groups thin static wrappers, each around a single platform call whose result it returns
 * unchanged; noOp does nothing.
 */
package com.lanbelix;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;

import java.util.List;

public abstract class PlatformApiCompat {
    public static void noOp() {
    }

    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static android.view.WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new android.view.WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package and zeros for pid and maximum ask for every recorded exit of the calling
        // app's own package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getSdkExtensionVersion1000000() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
