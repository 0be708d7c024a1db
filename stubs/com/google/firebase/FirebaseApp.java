// Stand-in for Firebase's FirebaseApp (not served here): the default app of this process, bound
// to the running Application, which the other Firebase stand-ins use for their files and prefs.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

public final class FirebaseApp {
  private static FirebaseApp instance;

  private final Context applicationContext;

  private FirebaseApp(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  /** The default app; a new one is made when the process runs another Application. */
  public static synchronized FirebaseApp getInstance() {
    Application application = ActivityThread.currentApplication();
    if (application == null) {
      throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
    }
    if (instance == null || instance.applicationContext != application) {
      instance = new FirebaseApp(application);
    }
    return instance;
  }

  public Context getApplicationContext() {
    return applicationContext;
  }
}
