/*
 * Builds a PerformancePoint from width, height and frame rate; this constructor needs Android 10
 * (API 29).
 */
package com.lanbelix;

import android.media.MediaCodecInfo;

public abstract class VideoPerformancePointFactory {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }
}
