/*
 * Binds dialog_theme_selection, which pairs an image with a radio button for each of three theme
 * choices under a LinearLayout root. Only the three-argument inflate exists here, so callers must
 * give a parent and say whether to attach. bind then finds all six views, images first and radio
 * buttons after, and throws on the first one missing. The binding only holds references; the
 * checked state of each radio button lives in the views themselves.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.R;

/**
 * View binding for dialog_theme_selection: an image and a radio button for each of light, dark and
 * device theme.
 */
public final class DialogThemeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThemeDark;

  @NonNull
  public final ImageView ivThemeDeviceSettings;

  @NonNull
  public final ImageView ivThemeLight;

  @NonNull
  public final RadioButton rbThemeDark;

  @NonNull
  public final RadioButton rbThemeDeviceSettings;

  @NonNull
  public final RadioButton rbThemeLight;

  private DialogThemeSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThemeDark,
      @NonNull ImageView ivThemeDeviceSettings, @NonNull ImageView ivThemeLight,
      @NonNull RadioButton rbThemeDark, @NonNull RadioButton rbThemeDeviceSettings,
      @NonNull RadioButton rbThemeLight) {
    this.rootView = rootView;
    this.ivThemeDark = ivThemeDark;
    this.ivThemeDeviceSettings = ivThemeDeviceSettings;
    this.ivThemeLight = ivThemeLight;
    this.rbThemeDark = rbThemeDark;
    this.rbThemeDeviceSettings = rbThemeDeviceSettings;
    this.rbThemeLight = rbThemeLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, attachToParent must be false or addView throws; a non-null parent only
   * supplies LayoutParams unless attaching is asked for.
   */
  @NonNull
  public static DialogThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_theme_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeSelectionBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name it. For example, if all three images
    // exist but rbThemeDark does not, the message names rbThemeDark and no later radio button is
    // looked up.
    int id;
    missingId: {
      id = R.id.ivThemeDark;
      ImageView ivThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeDark == null) {
        break missingId;
      }

      id = R.id.ivThemeDeviceSettings;
      ImageView ivThemeDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeDeviceSettings == null) {
        break missingId;
      }

      id = R.id.ivThemeLight;
      ImageView ivThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeLight == null) {
        break missingId;
      }

      id = R.id.rbThemeDark;
      RadioButton rbThemeDark = ViewBindings.findChildViewById(rootView, id);
      if (rbThemeDark == null) {
        break missingId;
      }

      id = R.id.rbThemeDeviceSettings;
      RadioButton rbThemeDeviceSettings = ViewBindings.findChildViewById(rootView, id);
      if (rbThemeDeviceSettings == null) {
        break missingId;
      }

      id = R.id.rbThemeLight;
      RadioButton rbThemeLight = ViewBindings.findChildViewById(rootView, id);
      if (rbThemeLight == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogThemeSelectionBinding((LinearLayout) rootView, ivThemeDark,
          ivThemeDeviceSettings, ivThemeLight, rbThemeDark, rbThemeDeviceSettings, rbThemeLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
