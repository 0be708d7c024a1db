// Stand-in for Firebase Cloud Messaging's NotificationParams (not served here): reads the
// notification keys ("gcm.n.<name>", or the older "gcm.notification.<name>") of a message bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
  private final Bundle bundle;

  public NotificationParams(Bundle bundle) {
    this.bundle = bundle;
  }

  /** Whether the bundle carries notification keys, not only data. */
  public static boolean isNotification(Bundle bundle) {
    for (String key : bundle.keySet()) {
      if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
        return true;
      }
    }
    return false;
  }

  public String getString(String name) {
    String value = bundle.getString("gcm.n." + name);
    return value != null ? value : bundle.getString("gcm.notification." + name);
  }
}
