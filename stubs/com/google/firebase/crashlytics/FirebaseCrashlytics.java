// Stand-in for Firebase Crashlytics (not served here): records what it is given, in memory and in
// the log, instead of sending reports.
package com.google.firebase.crashlytics;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
  private static FirebaseCrashlytics instance;

  private final Context context;
  private final List<Throwable> recordedExceptions = new ArrayList<>();

  private FirebaseCrashlytics(Context context) {
    this.context = context;
  }

  /** One instance per running Application. */
  public static synchronized FirebaseCrashlytics getInstance() {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new FirebaseCrashlytics(context);
    }
    return instance;
  }

  public void recordException(Throwable throwable) {
    if (throwable == null) {
      Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
      return;
    }
    synchronized (recordedExceptions) {
      recordedExceptions.add(throwable);
    }
    Log.w("FirebaseCrashlytics", "recorded non-fatal exception", throwable);
  }

  /** The exceptions recorded so far, oldest first. */
  public List<Throwable> getRecordedExceptions() {
    synchronized (recordedExceptions) {
      return Collections.unmodifiableList(new ArrayList<>(recordedExceptions));
    }
  }
}
