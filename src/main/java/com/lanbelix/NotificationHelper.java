/*
 * Static wrappers over notification channel, channel group, builder and MessagingStyle APIs, most
 * of them added in Android 8.0 (API 26), plus two methods that do nothing.
 */
package com.lanbelix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.Context;

public abstract class NotificationHelper {
    public static void noOp() {
    }

    public static NotificationChannel createChannel(String str, CharSequence charSequence, int i) {
        // The int is the channel importance; the id string identifies the channel once it is
        // registered.
        return new NotificationChannel(str, charSequence, i);
    }

    public static NotificationChannelGroup createChannelGroup(String str, CharSequence charSequence) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static Notification.Builder createBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static void noOpCompat() {
    }

    public static void addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        messagingStyle.addHistoricMessage(message);
    }
}
