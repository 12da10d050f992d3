/*
 * Reports a successful Task's String result to MetricsLoggerClient, together with the in-app
 * message captured at construction. The mode chooses which of two static client methods is called.
 */
package com.lanbelix;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MetricsSuccessListener implements OnSuccessListener {

  public final int mode;
  public final MetricsLoggerClient client;
  public final InAppMessage message;

  public MetricsSuccessListener(
      MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, int i) {
    this.mode = i;
    this.client = metricsLoggerClient;
    this.message = inAppMessage;
  }

  @Override
  public final void onSuccess(Object obj) {
    int mode = this.mode;
    String str = (String) obj;
    // Mode 0 calls MetricsLoggerClient.d and any other value calls MetricsLoggerClient.c, both
    // with the same client, message and result string.
    switch (mode) {
      case 0:
        MetricsLoggerClient.d(this.client, this.message, str);
        return;
      default:
        MetricsLoggerClient.c(this.client, this.message, str);
        return;
    }
  }
}
