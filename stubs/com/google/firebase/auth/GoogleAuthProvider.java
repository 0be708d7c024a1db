// Stand-in for Firebase Authentication's GoogleAuthProvider (not served here): wraps the Google
// sign-in tokens into a credential for the local FirebaseAuth stand-in.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
  private GoogleAuthProvider() {
  }

  public static AuthCredential getCredential(String idToken, String accessToken) {
    return new AuthCredential(idToken, accessToken);
  }
}
