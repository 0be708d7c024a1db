// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served here): a plain
// Service that hands a started intent to onMessageReceived (action
// com.google.firebase.MESSAGING_EVENT, the message in the extras) or to onNewToken (action
// com.google.firebase.messaging.NEW_TOKEN, extra "token").
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Callbacks run here on the main thread in onStartCommand; Firebase's service calls them on a
    // background thread.
    if (intent != null) {
      if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
        Bundle extras = intent.getExtras();
        onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
      } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
        onNewToken(intent.getStringExtra("token"));
      }
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  public void onNewToken(String token) {
  }
}
