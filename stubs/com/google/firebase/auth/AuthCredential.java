// Stand-in for Firebase Authentication's AuthCredential (not served here): holds the tokens a
// provider hands over for signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {
  final String idToken;
  final String accessToken;

  AuthCredential(String idToken, String accessToken) {
    this.idToken = idToken;
    this.accessToken = accessToken;
  }
}
