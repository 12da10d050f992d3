/*
 * Static helpers that build or configure notification messaging objects, media session caller info
 * and precomputed text parameters, each mapping straight onto one platform constructor or setter.
 */
package com.lanbelix;

import android.app.Notification;
import android.app.Person;
import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class NotificationApiHelper {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }

    public static Notification.MessagingStyle createMessagingStyle(Person user) {
        return new Notification.MessagingStyle(user);
    }

    /**
     * The helper takes uid, pid and then package name, but the constructor wants package name, pid
     * and then uid, so the order is reversed here. Because uid and pid are both int, the compiler
     * cannot catch a swap between them at a call site.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int uid, int pid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int actionType) {
        builder.setSemanticAction(actionType);
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setGroupConversation(Notification.MessagingStyle style, boolean isGroupConversation) {
        style.setGroupConversation(isGroupConversation);
    }
}
