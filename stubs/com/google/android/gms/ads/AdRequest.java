// Stand-in for AdMob's AdRequest (play-services-ads is not served here): an empty ad request.
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {
  }

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
