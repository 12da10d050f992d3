/*
 * Mixed static wrappers: building a FileSystemLoopException, resolving paths with Paths.get, two
 * Notification.Builder setters, and a method that does nothing.
 */
package com.lanbelix;

import android.app.Notification;

import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class PathNotificationHelper {
    public static FileSystemLoopException newLoopException(String str) {
        return new FileSystemLoopException(str);
    }

    public static Path relativePath(String[] strArr) {
        // Joins the segments after an empty first element, giving a relative path; on Unix, a and
        // b give a/b.
        return Paths.get("", strArr);
    }

    public static Path parentRelativePath(String[] strArr) {
        // Same join but starting at .., so a and b give ../a/b.
        return Paths.get("..", strArr);
    }

    public static void noOp() {
    }

    public static void setGroupAlertBehavior(Notification.Builder builder, int i) {
        builder.setGroupAlertBehavior(i);
    }

    public static void setColorized(Notification.Builder builder, boolean z) {
        builder.setColorized(z);
    }
}
