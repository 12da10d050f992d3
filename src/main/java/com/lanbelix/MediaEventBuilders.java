/*
 * Static helpers that create android.media.metrics event builders and set single TrackChangeEvent
 * fields, each forwarding straight to the platform API. These classes exist only from Android 12
 * (API 31), so callers must check the SDK level before touching this class.
 */
package com.lanbelix;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaEventBuilders {
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int i) {
        // The int is the track type given to the TrackChangeEvent.Builder constructor; it cannot
        // be changed on the builder afterwards.
        return new TrackChangeEvent.Builder(i);
    }

    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        // These setters return void, so calls cannot be chained through the helpers.
        builder.setChannelCount(i);
    }

    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        // 1 equals TrackChangeEvent.TRACK_STATE_ON; PlaybackMetricsHelper.setTrackStateOff sets
        // the matching 0.
        builder.setTrackState(1);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void setWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }
}
