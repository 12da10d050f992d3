/*
 * Thin static wrappers over Context system services, permission checks and AudioTrack builder
 * setup. Each forwards to a single platform call and returns its result unchanged.
 */
package com.lanbelix;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.os.UserManager;
import android.security.NetworkSecurityPolicy;

public abstract class AndroidSystemHelper {

  public static Object getNotificationManager(Context context) {
    return context.getSystemService(NotificationManager.class);
  }

  public static int checkUpdateDeviceStatsPermission(Context context) {
    // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app's own process.
    return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
  }

  public static AudioTrack.Builder createAudioTrackBuilder() {
    return new AudioTrack.Builder();
  }

  public static AudioTrack.Builder setStreamingTransferMode(AudioTrack.Builder builder) {
    // Returns the same builder, so calls can be chained after createAudioTrackBuilder.
    return builder.setTransferMode(1);
  }

  public static Object getUserManager(Context context) {
    return context.getSystemService(UserManager.class);
  }

  public static void noOp() {}

  public static void requestActivityPermissions(Activity activity, String[] perms) {
    // The fixed request code 12345 comes back in the activity's onRequestPermissionsResult, where
    // it identifies replies to this request.
    activity.requestPermissions(perms, 12345);
  }

  public static void setPreferredAudioDevice(AudioTrack track, AudioDeviceInfo device) {
    track.setPreferredDevice(device);
  }

  public static void checkCleartextTrafficPermitted(NetworkSecurityPolicy policy) {
    policy.isCleartextTrafficPermitted();
  }
}
