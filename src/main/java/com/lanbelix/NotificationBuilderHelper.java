/*
 * Static wrappers for building ContentInfo objects, tuning notification actions, notification and
 * job builders, and requesting package checksums. ContentInfo builders come from
 * createContentInfoBuilder or createContentInfoBuilderFrom and are then adjusted through the
 * setContent methods before the caller builds them.
 */
package com.lanbelix;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import com.google.android.gms.internal.ads.zzath;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class NotificationBuilderHelper {

  public static void setContentFlags(ContentInfo.Builder builder, int flags) {
    // setFlags replaces the builder's flags with the given value rather than adding to them.
    builder.setFlags(flags);
  }

  public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }

  public static ContentInfo.Builder createContentInfoBuilderFrom(ContentInfo payload) {
    // Starts from an existing ContentInfo, so its values are kept unless later setters replace
    // them.
    return new ContentInfo.Builder(payload);
  }

  public static void noOp() {}

  public static void setActionAuthenticationRequired(Notification.Action.Builder builder, boolean required) {
    builder.setAuthenticationRequired(required);
  }

  public static void setNotificationForegroundServiceBehavior(Notification.Builder builder, int behavior) {
    builder.setForegroundServiceBehavior(behavior);
  }

  public static void setExpeditedJob(JobInfo.Builder builder) {
    // Always requests expedited execution; this wrapper cannot pass false.
    builder.setExpedited(true);
  }

  public static void requestPackageChecksums(
      PackageManager pm,
      String packageName,
      ArrayList trustedInstallers,
      zzath listener)
      throws PackageManager.NameNotFoundException, CertificateEncodingException {
    // Passing false excludes split packages, so only the base package is checked. Results arrive
    // asynchronously at the listener, and an unknown package name throws NameNotFoundException.
    pm.requestChecksums(packageName, false, 8, trustedInstallers, listener);
  }

  public static void setContentSource(ContentInfo.Builder builder, int source) {
    builder.setSource(source);
  }

  public static void setContentClip(ContentInfo.Builder builder, ClipData clip) {
    builder.setClip(clip);
  }

  public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }
}
