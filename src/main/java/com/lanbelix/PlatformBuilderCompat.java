/*
 * Wraps Android builder and permission calls in static helpers; most setters take the builder and
 * one value and return nothing, so the caller keeps using its own builder reference.
 */
package com.lanbelix;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.MediaDescription;
import android.net.Uri;
import android.print.PrintAttributes;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class PlatformBuilderCompat {
    /**
     * Returns the checkSelfPermission result, PackageManager.PERMISSION_GRANTED or
     * PERMISSION_DENIED, rather than a boolean.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static Notification.Action.Builder newActionBuilder(Icon icon, CharSequence charSequence, PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, charSequence, pendingIntent);
    }

    /**
     * The int is the end index of the text, not a width: the layout starts at index 0 and gets a
     * width of Integer.MAX_VALUE, so lines break only at explicit newlines; for example, i = 5
     * lays out the first five characters.
     */
    public static StaticLayout.Builder obtainStaticLayoutBuilder(int i, TextPaint textPaint, CharSequence charSequence) {
        return StaticLayout.Builder.obtain(charSequence, 0, i, textPaint, Integer.MAX_VALUE);
    }

    public static void applySmallIcon(Notification.Builder builder, Icon icon) {
        builder.setSmallIcon(icon);
    }

    public static void applyMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void applyDuplexMode(PrintAttributes.Builder builder, int i) {
        builder.setDuplexMode(i);
    }

    /**
     * The StaticLayout that build() produces is not returned.
     */
    public static void buildStaticLayout(StaticLayout.Builder builder) {
        builder.build();
    }

    /**
     * f is added to the line spacing and f2 multiplies it, so (0, 1) keeps the default spacing.
     */
    public static void applyLineSpacing(StaticLayout.Builder builder, float f, float f2) {
        builder.setLineSpacing(f, f2);
    }

    public static void applyHyphenationFrequency(StaticLayout.Builder builder, int i) {
        builder.setHyphenationFrequency(i);
    }

    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment) {
        builder.setAlignment(alignment);
    }

    public static void applyEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }

    public static void applyIncludePad(StaticLayout.Builder builder, boolean z) {
        builder.setIncludePad(z);
    }
}
