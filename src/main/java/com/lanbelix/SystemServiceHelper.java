/*
 * Static wrappers for job constraints, the minimum volume of the music stream and the
 * display-cutout mode of window layout parameters.
 */
package com.lanbelix;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.WindowManager;

public abstract class SystemServiceHelper {
    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static int getMinMusicVolume(AudioManager manager) {
        // Stream 3 is AudioManager.STREAM_MUSIC.
        return manager.getStreamMinVolume(3);
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    /**
     * Always passes true; this helper has no way to clear the flag.
     */
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}
