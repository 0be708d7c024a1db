// Stand-in for Firebase Authentication (not served here): a plain local sign-in. There is no user
// until signInWithCredential is given a credential with an ID token; the signed-in user is kept in
// this app's prefs until signOut. No token is sent anywhere or verified.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FirebaseAuth {
  private static FirebaseAuth instance;

  private final Context context;
  private final SharedPreferences prefs;

  private FirebaseAuth(Context context) {
    this.context = context;
    this.prefs = context.getSharedPreferences("firebase_auth_standin", Context.MODE_PRIVATE);
  }

  /** One instance per running Application. */
  public static synchronized FirebaseAuth getInstance() {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new FirebaseAuth(context);
    }
    return instance;
  }

  /** The signed-in user, or null when nobody is signed in. */
  public FirebaseUser getCurrentUser() {
    String uid = prefs.getString("uid", null);
    return uid == null ? null : new FirebaseUser(uid, prefs.getString("display_name", null));
  }

  /**
   * Signs in a local user whose uid is derived from the credential's ID token, so the same token
   * always gives the same uid. A credential without an ID token fails.
   */
  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    String idToken = credential == null ? null : credential.idToken;
    if (idToken == null || idToken.isEmpty()) {
      return Tasks.forException(new IllegalArgumentException("The credential carries no ID token"));
    }
    final FirebaseUser user = new FirebaseUser(uidFor(idToken), null);
    prefs.edit().putString("uid", user.getUid()).remove("display_name").apply();
    return Tasks.forResult(new AuthResult() {
      @Override
      public FirebaseUser getUser() {
        return user;
      }
    });
  }

  public void signOut() {
    prefs.edit().remove("uid").remove("display_name").apply();
  }

  private static String uidFor(String idToken) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(idToken.getBytes(StandardCharsets.UTF_8));
      StringBuilder uid = new StringBuilder();
      for (int i = 0; i < 14; i++) {
        uid.append(String.format("%02x", digest[i]));
      }
      return uid.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
