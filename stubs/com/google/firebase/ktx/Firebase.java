// Stand-in for the Firebase KTX receiver object com.google.firebase.ktx.Firebase (not served
// here): the receiver of the ktx accessors such as AnalyticsKt.getAnalytics.
package com.google.firebase.ktx;

public final class Firebase {
  public static final Firebase INSTANCE = new Firebase();

  private Firebase() {
  }
}
