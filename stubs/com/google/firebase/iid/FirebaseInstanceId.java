// Stand-in for Firebase Instance ID (not served here): a token made on this machine once per
// install and kept in this app's prefs; no server knows it.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseInstanceId {
  private final Context context;

  private FirebaseInstanceId(Context context) {
    this.context = context;
  }

  public static FirebaseInstanceId getInstance(FirebaseApp app) {
    return new FirebaseInstanceId(app.getApplicationContext());
  }

  public Task<InstanceIdResult> getInstanceId() {
    SharedPreferences prefs = context.getSharedPreferences("firebase_iid_standin", Context.MODE_PRIVATE);
    final String token;
    synchronized (FirebaseInstanceId.class) {
      String stored = prefs.getString("token", null);
      if (stored == null) {
        stored = "local-" + UUID.randomUUID();
        prefs.edit().putString("token", stored).commit();
      }
      token = stored;
    }
    // Firebase gets the token from its servers later; here the task is already finished and the
    // token never leaves this device.
    return Tasks.forResult(new InstanceIdResult() {
      @Override
      public String getToken() {
        return token;
      }
    });
  }
}
