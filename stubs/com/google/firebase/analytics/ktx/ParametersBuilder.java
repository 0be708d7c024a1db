// Stand-in for the Firebase Analytics KTX ParametersBuilder (not served here): collects event
// parameters into a Bundle.
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {
  private final Bundle bundle = new Bundle();

  public void param(String key, String value) {
    bundle.putString(key, value);
  }

  public Bundle getBundle() {
    return bundle;
  }
}
