/*
 * Static wrappers for starting a foreground service, tagging a notification with a channel,
 * building a default-importance channel and queuing work on a JobScheduler.
 */
package com.lanbelix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;

public abstract class NotificationJobHelper {
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void applyChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(id, name, 3);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueWork(JobScheduler scheduler, JobInfo info, JobWorkItem item) {
        // A work item from createWorkItem is queued against the job info. The int result code from
        // enqueue is dropped.
        scheduler.enqueue(info, item);
    }
}
