/*
 * Forwards a spatialization behavior value to the given audio attributes builder, changing that
 * builder in place.
 */
package com.lanbelix;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void setSpatialization(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
