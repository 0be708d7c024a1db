// Stand-in for Firebase Analytics (not served here): records the events it is given, in memory and
// in the log, instead of sending them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  private final Context context;
  private final List<Event> loggedEvents = new ArrayList<>();

  private FirebaseAnalytics(Context context) {
    this.context = context;
  }

  /** One instance per running Application. */
  public static synchronized FirebaseAnalytics getInstance(Context context) {
    Context applicationContext = context.getApplicationContext();
    if (instance == null || instance.context != applicationContext) {
      instance = new FirebaseAnalytics(applicationContext);
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    Bundle copy = params == null ? new Bundle() : new Bundle(params);
    synchronized (loggedEvents) {
      loggedEvents.add(new Event(name, copy));
    }
    Log.i("FirebaseAnalytics", "event " + name + " " + copy);
  }

  /** The events logged so far, oldest first. */
  public List<Event> getLoggedEvents() {
    synchronized (loggedEvents) {
      return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }
  }

  /** One logged event: its name and a copy of its parameters. */
  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }

    @Override
    public String toString() {
      return name + " " + params;
    }
  }
}
