/*
 * Static one-call wrappers around platform APIs for bitmap decoding, StrictMode, file deletion and
 * notification channels. Each method only forwards its arguments, so callers decide when each one
 * runs.
 */
package com.lanbelix;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class AndroidApiHelper2 {

  public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace space) {
    opts.inPreferredColorSpace = space;
  }

  public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
    builder.detectUnbufferedIo();
  }

  public static void deleteFileIfExists(Path target) throws IOException {
    // A missing file is not an error here, and the boolean result is dropped.
    Files.deleteIfExists(target);
  }

  public static NotificationChannel getAvailabilityChannel(NotificationManager nm) {
    // Uses the same channel id as createAvailabilityChannel, so a channel created there and
    // registered is found here; returns null if no channel with that id is registered.
    return nm.getNotificationChannel("com.google.android.gms.availability");
  }

  public static NotificationChannel createAvailabilityChannel(String name) {
    return new NotificationChannel("com.google.android.gms.availability", name, 4);
  }

  public static FileSystemException createFileSystemException(String file) {
    return new FileSystemException(file);
  }

  public static void noOp() {}
}
