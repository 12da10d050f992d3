/*
 * Sets up the offline notification channel and broadcast receivers, and builds an owner-only POSIX
 * permission set. getOfflineNotificationChannel finds the channel made by
 * createOfflineNotificationChannel through the shared id, once that channel is registered.
 */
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
   * Low importance, so notifications make no sound.
   */
  public static NotificationChannel createOfflineNotificationChannel() {
    return new NotificationChannel(
        "offline_notification_channel", "AdMob Offline Notifications", NotificationManager.IMPORTANCE_LOW);
  }

  public static NotificationChannel getOfflineNotificationChannel(NotificationManager nm) {
    // Returns null when no channel with this id is registered with the manager yet.
    return nm.getNotificationChannel("offline_notification_channel");
  }

  // A null receiver only returns the current sticky broadcast for the filter.
  public static Intent registerStickyFilter(Context context, IntentFilter filter) {
    return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static Set createOwnerOnlyPermissions() {
    // The string yields OWNER_READ and OWNER_WRITE only, so group and others get no access.
    return PosixFilePermissions.fromString("rw-------");
  }

  public static void disableChannelBadge(NotificationChannel channel) {
    channel.setShowBadge(false);
  }

  public static void registerPrivateReceiver(
      Context context,
      BroadcastReceiver receiver,
      IntentFilter filter) {
    // Other apps cannot send to this receiver.
    context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static void registerInstantAppReceiver(
      Context context,
      BroadcastReceiver receiver,
      IntentFilter filter) {
    // Unlike registerPrivateReceiver, the combined flags let other apps, including instant apps,
    // deliver broadcasts to this receiver.
    context.registerReceiver(receiver, filter, Context.RECEIVER_VISIBLE_TO_INSTANT_APPS | Context.RECEIVER_EXPORTED);
  }
}
