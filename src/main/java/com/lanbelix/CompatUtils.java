/*
 * Static helpers that each make one platform or collection call: job trigger content settings, a
 * UTC ICU time zone, media crypto patterns, a priority queue with a comparator, and a spliterator
 * over a collection. The two no-op methods have empty bodies.
 */
package com.lanbelix;

import android.app.job.JobInfo;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.net.Uri;

import java.util.Collection;
import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class CompatUtils {

    public static void noOp() {}

    public static void setTriggerMaxDelay(JobInfo.Builder builder, long ms) {
        builder.setTriggerContentMaxDelay(ms);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static MediaCodec.CryptoInfo.Pattern createDefaultCryptoPattern() {
        // Both counts are zero: no blocks to encrypt and none to skip.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        // The queue starts empty with default capacity and orders its elements by the comparator
        // given.
        return new PriorityQueue(comparator);
    }

    public static Spliterator spliteratorOf(Collection collection) {
        // The spliterator draws elements from the collection's iterator, reports the collection's
        // size, and carries the given characteristics bitmask.
        return Spliterators.spliterator(collection, 1296);
    }

    public static void noOpSecond() {}

    public static void setTriggerUpdateDelay(JobInfo.Builder builder, long ms) {
        builder.setTriggerContentUpdateDelay(ms);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }
}
