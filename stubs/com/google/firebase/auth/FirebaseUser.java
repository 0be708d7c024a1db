// Stand-in for Firebase Authentication's FirebaseUser (not served here): the locally signed-in
// user, a uid and an optional display name.
package com.google.firebase.auth;

public class FirebaseUser {
  private final String uid;
  private final String displayName;

  FirebaseUser(String uid, String displayName) {
    this.uid = uid;
    this.displayName = displayName;
  }

  public String getUid() {
    return uid;
  }

  public String getDisplayName() {
    return displayName;
  }

  /** The local sign-in keeps no e-mail address. */
  public String getEmail() {
    return null;
  }
}
