/*
 * Runs Google sign-in and then Firebase authentication for the user. onCreate binds the login
 * layout, wires the cancel and retry buttons through ClickListener, and then either closes at once
 * for a logged-in user or starts the sign-in intent. The Google result returns to onActivityResult
 * under request code 1. There its ID token goes to signInWithGoogle, which exchanges it for a
 * Firebase credential and, on success, starts background login work and closes the screen. The
 * loader overlay shows while the sign-in intent runs and is hidden once any activity result
 * arrives.
 */
package in.velmevia.besuccessful.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.base.CoroutineUtils;
import app.ui.binding.SignInBinding;
import app.ads.UserLoginSuccessTask;
import app.image.AppLogger;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import in.goodapp.productivity.R;

import java.io.FileWriter;

public final class LoginActivity extends BaseActivity {

  public SignInBinding views;

  public static final int DEFAULT_CODE = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so anything the component fills is set before the
    // base class setup runs.
    getComponent().injectLoginActivity(this);
    super.onCreate(savedInstanceState);
    analytics.logScreenEvent("LoginActivity");
    View view = LayoutInflater.from(this).inflate(R.layout.login_layout, null);
    setContentView(view);
    // views must be bound here, before launchSignInIntent below touches the loader through it.
    views = SignInBinding.bind(view);
    views.cancel.setOnClickListener(new ClickListener(0, LoginActivity.this));

    // The loader starts hidden and only appears once a sign-in attempt begins.
    views.genericLoaderParent.genericLoaderParent.setVisibility(View.GONE);
    views.cta.setOnClickListener(
        new ClickListener(1, LoginActivity.this)
    );

    // A user who is already logged in gets a success toast and the screen closes without showing
    // the sign-in flow.
    if (getUser().isLoggedIn()) {
      CoroutineUtils.showToast(this, R.string.success);
      finish();
    }
    else
      launchSignInIntent();
  }

  public final void launchSignInIntent() {
    analytics.logEvent("login_initiate");
    views.genericLoaderParent.genericLoaderParent.setVisibility(View.VISIBLE);
    Intent signInIntent = getUser().getGoogleSignInClient(this).getSignInIntent();
    // Request code 1 is the value onActivityResult checks to pick out this result.
    startActivityForResult(signInIntent, 1);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // getResult throws ApiException when the user cancels or Google sign-in fails, which sends
    // control to the catch below.
    if (requestCode == 1) {
      try {
        // Google Sign In was successful, authenticate with Firebase
        signInWithGoogle(GoogleSignIn.getSignedInAccountFromIntent(data)
            .getResult(ApiException.class)
            .getIdToken());
      }
      catch (ApiException e) {
        // Google Sign In failed, update UI appropriately
        e.printStackTrace();
        analytics.logEvent("login_cancel");
        try {
          String message = e.getMessage();
          // fallbackMessage keeps this default unless the failed log write carries its own
          // message.
          String fallbackMessage = "No Message In Exception";
          if (message == null) {
            message = "No Message In Exception";
          }
          if (AppLogger.fileLoggingEnabled) {
            try {
              FileWriter writer = AppLogger.logFileWriter;
              if (writer != null) {
                writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
              }
            } catch (Exception writeError) {
              // Logging the failed write the same way, one level deep
              try {
                String writeErrorMessage = writeError.getMessage();
                if (writeErrorMessage != null) {
                  fallbackMessage = writeErrorMessage;
                }
                if (AppLogger.fileLoggingEnabled) {
                  try {
                    FileWriter writer = AppLogger.logFileWriter;
                    if (writer != null) {
                      writer.write(System.currentTimeMillis() + " GoodAppException :: " + fallbackMessage + "\n");
                    }
                  } catch (Exception nestedError) {
                    AppLogger.reportException(AppLogger.INSTANCE, nestedError, null, false, 6);
                  }
                }
                // The write error is reported separately from the sign-in error that follows.
                FirebaseCrashlytics.getInstance().recordException(writeError);
              } catch (Exception ignored) {}
            }
          }
          // This still runs after a failed file write, because the inner catch swallows that
          // error.
          FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception ignored) {}
        CoroutineUtils.showToast(LoginActivity.this, R.string.some_error_occured);
      }
    }
    // This runs for every request code, so after a successful Google step the loader is already
    // hidden while Firebase sign-in is still pending.
    views.genericLoaderParent.genericLoaderParent.setVisibility(View.GONE);
  }

  public final void signInWithGoogle(String idToken) {
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    // Only the ID token is used; the access token argument is null.
    AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
    mAuth.signInWithCredential(credential)
        .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
          @Override public final void onComplete(Task<AuthResult> task) {
            if (task.isSuccessful()) {
              // Sign in success, update UI with the signed-in user's information
              analytics.logEvent("login_success");
              // Login follow-up work for the current user is handed off to run in the background
              // before the screen closes.
              LoginSuccess.completeLoginInBackground(getUser());
              CoroutineUtils.showToast(LoginActivity.this, R.string.success);
              finish();
            }
            else {
              // On failure the screen stays open, so the user can retry with the sign-in button.
              analytics.logEvent("login_fail");
              // If sign in fails, display a message to the user.
              CoroutineUtils.showToast(LoginActivity.this, R.string.some_error_occured);
            }
          }
        });
  }
}
