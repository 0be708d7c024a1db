// Stand-in for Cloud Functions for Firebase (not served here): the product's server functions
// (getUserInfo and the like) are not available here, so every call answers with a failure.
package com.google.firebase.functions;

public final class FirebaseFunctions {
  private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

  private FirebaseFunctions() {
  }

  public static FirebaseFunctions getInstance() {
    return INSTANCE;
  }

  public HttpsCallableReference getHttpsCallable(String name) {
    return new HttpsCallableReference(name);
  }
}
