package com.lanbelix;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public abstract class OfflineNotificationHelper {

  /**
   * Importance 2 is IMPORTANCE_LOW, so notifications make no sound.
   */
  public static NotificationChannel createOfflineNotificationChannel() {
    return new NotificationChannel(
        "offline_notification_channel", "AdMob Offline Notifications", 2);
  }

  public static NotificationChannel getOfflineNotificationChannel(NotificationManager nm) {
    return nm.getNotificationChannel("offline_notification_channel");
  }

  // A null receiver only returns the current sticky broadcast for the filter.
  public static Intent registerStickyFilter(Context context, IntentFilter filter) {
    // Flag 4 is RECEIVER_NOT_EXPORTED.
    return context.registerReceiver(null, filter, 4);
  }

  public static Set createOwnerOnlyPermissions() {
    // Owner read and write only; group and others get nothing.
    return PosixFilePermissions.fromString("rw-------");
  }

  public static void disableChannelBadge(NotificationChannel channel) {
    channel.setShowBadge(false);
  }

  public static void registerPrivateReceiver(
      Context context,
      BroadcastReceiver receiver,
      IntentFilter filter) {
    // Flag 4 means RECEIVER_NOT_EXPORTED, so other apps cannot send to this receiver.
    context.registerReceiver(receiver, filter, 4);
  }

  public static void registerInstantAppReceiver(
      Context context,
      BroadcastReceiver receiver,
      IntentFilter filter) {
    // Flag 3 means RECEIVER_VISIBLE_TO_INSTANT_APPS (1) combined with RECEIVER_EXPORTED (2).
    context.registerReceiver(receiver, filter, 3);
  }
}
