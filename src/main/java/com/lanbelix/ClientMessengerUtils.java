/*
 * Reads the Messenger stored under the ClientCallbackMessenger Intent extra, giving null when it
 * is absent.
 */
package com.lanbelix;

import android.content.Intent;
import android.os.Messenger;

public abstract class ClientMessengerUtils {
    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
