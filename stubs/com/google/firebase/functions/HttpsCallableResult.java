// Stand-in for Cloud Functions' HttpsCallableResult (not served here): the data a server function
// returns. No call succeeds here, so none is made by the stand-in.
package com.google.firebase.functions;

public class HttpsCallableResult {
  private final Object data;

  HttpsCallableResult(Object data) {
    this.data = data;
  }

  public Object getData() {
    return data;
  }
}
