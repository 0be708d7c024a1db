// Stand-in for Firebase Remote Config's ConfigCacheClient (not served here): holds one
// ConfigContainer in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
  private ConfigContainer container;

  /**
   * Memory only; Firebase's client also writes it to disk.
   */
  public synchronized Task<ConfigContainer> put(ConfigContainer configContainer) {
    this.container = configContainer;
    return Tasks.forResult(configContainer);
  }

  synchronized ConfigContainer get() {
    return container;
  }
}
