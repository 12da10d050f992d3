/*
 * Static wrappers for job constraints, a default-importance notification channel and creating a
 * temporary file.
 */
package com.lanbelix;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class JobInfoHelper {
    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static NotificationChannel createChannel(String id, String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(id, name, 3);
    }

    public static Path createTempFile(Path directory, FileAttribute[] attrs) throws IOException {
        // With a null suffix the name ends in .tmp, for example FileBackedOutputStream123.tmp. The
        // directory must already exist, or an IOException is thrown.
        return Files.createTempFile(directory, "FileBackedOutputStream", null, attrs);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }
}
