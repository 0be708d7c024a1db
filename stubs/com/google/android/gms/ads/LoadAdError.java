// Stand-in for AdMob's LoadAdError (play-services-ads is not served here): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
  /** The request went through but no ad came back; with no ad server here, always the case. */
  static final int ERROR_CODE_NO_FILL = 3;

  public final int code;

  LoadAdError(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
