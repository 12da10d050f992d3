/*
 * Static one-call wrappers over platform APIs: clearing colour-space and config fields on bitmap
 * decode options, clipping a canvas outside a rectangle, walking a directory, reading colour
 * components, and getting or creating the fallback notification channel. No method keeps state;
 * each acts only on what is passed in.
 */
package com.lanbelix;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class AndroidApiHelper {
    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        opts.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

    public static void clipOutRect(Canvas c, RectF rect) {
        c.clipOutRect(rect);
    }

    public static void walkFileTree(Path startingDir, Set options, FileVisitor visitor) {
        try {
            // Depth 1 visits the start directory and its direct entries only, not deeper
            // subdirectories. Any throwable, checked or not, goes through rethrow unchanged.
            Files.walkFileTree(startingDir, options, 1, visitor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static float getBlueComponent(Color color) {
        // Index 2 is the blue component when the colour's model is RGB.
        return color.getComponent(2);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        // Uses the same channel id as createFallbackChannel, so it finds a channel built there
        // once that channel has been registered.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel is only built here,
        // not registered.
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, 3);
    }

    public static float getAlphaComponent(Color color) {
        // Index 3 is alpha when the model has three colour components, as RGB does.
        return color.getComponent(3);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original exception escapes as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
