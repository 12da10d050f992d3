/*
 * Static one-call wrappers for notification delegation, notification and shortcut builder
 * settings, accessibility timeouts, a SearchView input mode and RecyclerView attribute inspection
 * data. Each forwards straight to a single platform call with no checks of its own.
 */
package com.lanbelix;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationShortcutHelper {

  public static void clearNotificationDelegate(NotificationManager nm) {
    // Passing null removes any delegate, which undoes setGmsNotificationDelegate.
    nm.setNotificationDelegate(null);
  }

  public static void setAutoCompleteInputMethodMode(SearchView.SearchAutoComplete view) {
    view.setInputMethodMode(1);
  }

  public static int getRecommendedTimeout(AccessibilityManager am, int timeoutMillis) {
    // Returns the platform's recommended timeout for the given value and the fixed content flags,
    // which can be longer than timeoutMillis when the user has asked for more time.
    return am.getRecommendedTimeoutMillis(timeoutMillis, 3);
  }

  public static void setActionContextual(Notification.Action.Builder builder, boolean contextual) {
    builder.setContextual(contextual);
  }

  public static void setNotificationBubbleMetadata(
      Notification.Builder builder, Notification.BubbleMetadata metadata) {
    builder.setBubbleMetadata(metadata);
  }

  public static void setNotificationLocusId(Notification.Builder builder, LocusId locusId) {
    builder.setLocusId(locusId);
  }

  public static void setNotificationContextualActionsAllowed(
      Notification.Builder builder, boolean allowed) {
    builder.setAllowSystemGeneratedContextualActions(allowed);
  }

  public static void setGmsNotificationDelegate(NotificationManager nm) {
    // Lets the named package post notifications on this app's behalf until the delegate is cleared
    // or replaced.
    nm.setNotificationDelegate("com.google.android.gms");
  }

  public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
    builder.setLocusId(locusId);
  }

  public static void setShortcutLongLived(ShortcutInfo.Builder builder, boolean longLived) {
    builder.setLongLived(longLived);
  }

  public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
    builder.setPersons(persons);
  }

  public static void saveStyleableAttributeData(
      RecyclerView recyclerView,
      Context context,
      int[] styleable,
      AttributeSet attrs,
      TypedArray typedArray,
      int defStyleAttr) {
    // The trailing 0 is passed as the default style resource, meaning none is given.
    recyclerView.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, defStyleAttr, 0);
  }
}
