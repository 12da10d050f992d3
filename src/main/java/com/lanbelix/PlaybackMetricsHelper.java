/*
 * Static setters that fill platform PlaybackMetrics and TrackChangeEvent builders one field at a
 * time, each forwarding directly. Only the player name and version helpers return the builder.
 */
package com.lanbelix;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class PlaybackMetricsHelper {
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int i) {
        builder.setAudioUnderrunCount(i);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesPlayed(i);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamSource(i);
    }

    public static PlaybackMetrics.Builder setPlayerName(PlaybackMetrics.Builder builder) {
        // The player name is a literal, not an argument, so every metrics record built through
        // here reports the same name.
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        // 0 equals TrackChangeEvent.TRACK_STATE_OFF, the counterpart of
        // MediaEventBuilders.setTrackStateOn.
        builder.setTrackState(0);
    }

    public static void setDrmType(PlaybackMetrics.Builder builder, int i) {
        builder.setDrmType(i);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        // The platform setter takes milliseconds, so a value in microseconds would be recorded
        // 1000 times too large.
        builder.setMediaDurationMillis(j);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static PlaybackMetrics.Builder setPlayerVersion(PlaybackMetrics.Builder builder) {
        // The version string is also a fixed literal, so it changes only when this line is edited.
        return builder.setPlayerVersion("1.0.1");
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long j) {
        // Byte counts are long, so totals above 2^31 - 1 bytes fit without overflow.
        builder.setNetworkBytesRead(j);
    }
}
