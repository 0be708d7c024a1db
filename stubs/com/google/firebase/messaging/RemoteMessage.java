// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served here): a message as a Bundle;
// getData gives its own key/value pairs, without the "google."/"gcm." keys of the transport.
package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

import android.os.Bundle;

/**
 * Has no getNotification as Firebase's RemoteMessage does; notification stays null unless code
 * outside this class sets it.
 */
public final class RemoteMessage {
  public final Bundle bundle;
  /** Filled from the bundle's notification keys by whoever first needs it. */
  public Notification notification;
  private Map<String, String> data;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public Map<String, String> getData() {
    if (data == null) {
      Map<String, String> pairs = new LinkedHashMap<>();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
            && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
          pairs.put(key, (String) value);
        }
      }
      data = pairs;
    }
    return data;
  }

  /** The title and body a notification message carries. */
  public static class Notification {
    public final String title;
    public final String body;

    /** The second argument stands for the shrunk library's accessor marker and is unused. */
    public Notification(NotificationParams params, Object unused) {
      this.title = params.getString("title");
      this.body = params.getString("body");
    }
  }
}
