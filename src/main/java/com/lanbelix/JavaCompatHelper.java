/*
 * Static one-line wrappers around platform and JDK calls for Optional, Notification builders,
 * streams and SeekableByteChannel. Each forwards its arguments, so behaviour and exceptions are
 * those of the wrapped API.
 */
package com.lanbelix;

import android.app.Notification;
import android.widget.RemoteViews;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SeekableByteChannel;
import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public abstract class JavaCompatHelper {
    public static Object orElseNull(Optional optional) {
        // Returns null when the Optional is empty; a null Optional throws NullPointerException.
        return optional.orElse(null);
    }

    public static void setCustomBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomBigContentView(remoteViews);
    }

    public static void setCustomHeadsUpContentView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomHeadsUpContentView(remoteViews);
    }

    public static Spliterator unknownSizeSpliterator(Iterator it) {
        // 16 is the value of Spliterator.ORDERED, so the spliterator reports ordered elements with
        // no size estimate.
        return Spliterators.spliteratorUnknownSize(it, 16);
    }

    public static Stream streamOf(SequenceSupplier sequenceSupplier) {
        // Uses the same ORDERED flag, and false makes the stream sequential. The supplier is only
        // asked for its spliterator once a terminal operation starts.
        return StreamSupport.stream(sequenceSupplier, 16, false);
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean z) {
        builder.setAllowGeneratedReplies(z);
    }

    public static void setCustomContentView(Notification.Builder builder, RemoteViews remoteViews) {
        builder.setCustomContentView(remoteViews);
    }

    public static void setRemoteInputHistory(Notification.Builder builder, CharSequence[] charSequenceArr) {
        builder.setRemoteInputHistory(charSequenceArr);
    }

    public static void position(SeekableByteChannel seekableByteChannel, long j) throws IOException {
        seekableByteChannel.position(j);
    }

    public static void read(SeekableByteChannel seekableByteChannel, ByteBuffer byteBuffer) throws IOException {
        // The count returned by read is dropped; callers see how much was read only through the
        // buffer's position.
        seekableByteChannel.read(byteBuffer);
    }
}
