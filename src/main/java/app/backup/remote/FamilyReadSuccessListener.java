/*
 * Turns a fetched document's "family" field into text and hands it to a waiting coroutine, or an
 * empty string when the field is absent. If reading the field throws, the exception goes to the
 * file log when file logging is enabled and to Crashlytics, and the continuation still gets an
 * empty string.
 */
package app.backup.remote;

import app.image.Logger2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;

import java.io.FileWriter;

import kotlin.coroutines.Continuation;

public final class FamilyReadSuccessListener implements OnSuccessListener<DocumentSnapshot> {
  public final Continuation<String> continuation;

  public FamilyReadSuccessListener(Continuation<String> continuation) {
    this.continuation = continuation;
  }

  @Override
  public void onSuccess(DocumentSnapshot it) {
    // Set only after resumeWith returns, so the fallback below resumes exactly when the try block
    // did not finish.
    boolean resumed = false;
    try {
      Object family = it.get("family");
      String text;
      if (family == null || (text = family.toString()) == null) {
        text = "";
      }
      continuation.resumeWith(text);
      resumed = true;
    } catch (Exception e) {
      try {
        String message = e.getMessage();
        if (message == null) {
          message = "No Message In Exception";
        }
        if (Logger2.fileLoggingEnabled) {
          try {
            FileWriter writer = Logger2.fileWriter;
            if (writer != null) {
              writer.write(System.currentTimeMillis() + " HandledException :: " + message + "\n");
            }
          } catch (Exception writeError) {
            Logger2.logException(Logger2.instance, writeError, null, false, 6);
          }
        }
        FirebaseCrashlytics.getInstance().recordException(e);
      } catch (Exception ignored) {}
    }
    if (!resumed) {
      continuation.resumeWith("");
    }
  }
}
