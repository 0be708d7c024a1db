// Stand-in for Firebase Remote Config's set-defaults step (not served here; the app names the
// library's desugared lambda class): once the defaults are stored, completes with no result.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class FirebaseRemoteConfig$$Lambda$10 implements SuccessContinuation<ConfigContainer, Void> {
  public static final FirebaseRemoteConfig$$Lambda$10 instance = new FirebaseRemoteConfig$$Lambda$10();

  private FirebaseRemoteConfig$$Lambda$10() {
  }

  @Override
  public Task<Void> then(ConfigContainer stored) {
    return Tasks.forResult(null);
  }
}
