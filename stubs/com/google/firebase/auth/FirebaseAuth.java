// Stand-in for Firebase Authentication (not served here): a plain local sign-in. There is no user
// until signInWithCredential is given a credential with an ID token; the signed-in user is kept in
// this app's prefs until signOut. No token is sent anywhere or verified. As the service does, the
// user takes the e-mail address and name that a JWT ID token carries in its claims.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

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
    return uid == null ? null : new FirebaseUser(uid, prefs.getString("display_name", null), prefs.getString("email", null));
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
    JSONObject claims = claimsOf(idToken);
    final FirebaseUser user = new FirebaseUser(uidFor(idToken), claims.optString("name", null), claims.optString("email", null));
    prefs.edit().putString("uid", user.getUid()).putString("display_name", user.getDisplayName())
        .putString("email", user.getEmail()).apply();
    return Tasks.forResult(new AuthResult() {
      @Override
      public FirebaseUser getUser() {
        return user;
      }
    });
  }

  public void signOut() {
    prefs.edit().remove("uid").remove("display_name").remove("email").apply();
  }

  /** The claims of an ID token that is a JWT (header.claims.signature); none for any other token. */
  private static JSONObject claimsOf(String idToken) {
    String[] parts = idToken.split("\\.");
    try {
      return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
    } catch (RuntimeException | JSONException e) {
      return new JSONObject();
    }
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
