// Stand-in for Firebase Cloud Messaging (not served here): there is no messaging server; topic
// subscriptions are kept in this app's prefs.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashSet;
import java.util.Set;

public final class FirebaseMessaging {
  private static FirebaseMessaging instance;

  private final Context context;
  private final SharedPreferences prefs;

  private FirebaseMessaging(Context context) {
    this.context = context;
    this.prefs = context.getSharedPreferences("firebase_messaging_standin", Context.MODE_PRIVATE);
  }

  /** One instance per running Application. */
  public static synchronized FirebaseMessaging getInstance() {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new FirebaseMessaging(context);
    }
    return instance;
  }

  public Task<Void> subscribeToTopic(String topic) {
    return changeTopic(topic, true);
  }

  public Task<Void> unsubscribeFromTopic(String topic) {
    return changeTopic(topic, false);
  }

  /**
   * Firebase sends the change to its servers and completes later; here only the local set changes
   * and the task is already finished.
   */
  private synchronized Task<Void> changeTopic(String topic, boolean subscribe) {
    Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<String>()));
    if (subscribe) {
      topics.add(topic);
    } else {
      topics.remove(topic);
    }
    prefs.edit().putStringSet("topics", topics).apply();
    return Tasks.forResult(null);
  }
}
