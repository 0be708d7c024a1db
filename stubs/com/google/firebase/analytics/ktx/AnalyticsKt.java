// Stand-in for the Firebase Analytics KTX accessor Firebase.analytics (not served here): hands
// back the analytics instance of the default app.
package com.google.firebase.analytics.ktx;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
  private AnalyticsKt() {
  }

  public static FirebaseAnalytics getAnalytics(Firebase receiver) {
    return FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
  }
}
