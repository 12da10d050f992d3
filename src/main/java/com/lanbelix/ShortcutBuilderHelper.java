/*
 * Static wrappers that create a ShortcutInfo.Builder and set its fields one call at a time, plus
 * one setter for EditorInfo content MIME types. The builder from createShortcutBuilder is passed
 * to the setters and then built by the caller.
 */
package com.lanbelix;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutBuilderHelper {

  public static void setShortcutDisabledMessage(ShortcutInfo.Builder builder, CharSequence message) {
    builder.setDisabledMessage(message);
  }

  public static ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
    // The id identifies the shortcut within this app, so building another shortcut with the same
    // id refers to the same shortcut.
    return new ShortcutInfo.Builder(context, id);
  }

  public static void noOp() {}

  public static void setShortcutRank(ShortcutInfo.Builder builder, int rank) {
    builder.setRank(rank);
  }

  public static void setShortcutActivity(ShortcutInfo.Builder builder, ComponentName activity) {
    builder.setActivity(activity);
  }

  public static void setShortcutIcon(ShortcutInfo.Builder builder, Icon icon) {
    builder.setIcon(icon);
  }

  public static void setShortcutExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
    builder.setExtras(extras);
  }

  public static void setShortcutLongLabel(ShortcutInfo.Builder builder, CharSequence label) {
    builder.setLongLabel(label);
  }

  public static void setShortcutCategories(ShortcutInfo.Builder builder, Set categories) {
    builder.setCategories(categories);
  }

  public static void setEditorContentMimeTypes(
      EditorInfo editorInfo,
      String[] contentMimeTypes) {
    // Assigns the array itself, not a copy, so later changes to it show through the EditorInfo.
    editorInfo.contentMimeTypes = contentMimeTypes;
  }
}
