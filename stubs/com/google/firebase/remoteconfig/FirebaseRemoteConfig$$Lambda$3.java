// Stand-in for Firebase Remote Config's fetch-then-activate step (not served here; the app names
// the library's desugared lambda class): after a successful fetch, activates what was fetched.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class FirebaseRemoteConfig$$Lambda$3 implements SuccessContinuation<Void, Boolean> {
  private final FirebaseRemoteConfig config;

  public FirebaseRemoteConfig$$Lambda$3(FirebaseRemoteConfig config) {
    this.config = config;
  }

  @Override
  public Task<Boolean> then(Void fetched) {
    return config.activate();
  }
}
