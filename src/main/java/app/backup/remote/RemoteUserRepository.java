/*
 * Holds per-user remote operations: it merges a notification preference into a Firestore document
 * keyed by the user id, and lazily builds the Gson type token that user-info replies are parsed
 * with. The write has no listener attached, so only exceptions thrown while starting it are caught
 * here. Those are written to the file log when enabled and sent to Crashlytics, and are not
 * rethrown to the caller.
 */
package app.backup.remote;

import app.base.CoroutineUtils;
import app.image.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.SetOptions;
import com.google.gson.Gson;

import java.io.FileWriter;

import kotlin.Lazy;
import kotlin.Pair;

public final class RemoteUserRepository extends FirestoreUserRepository {
  public final Lazy<RemoteUserTypeToken> userTypeToken = CoroutineUtils.lazy(RemoteUserTypeTokenFactory.INSTANCE);

  public RemoteUserRepository(Logger2 logger, Gson gson) {
    super(logger, gson);
  }

  public final void saveFavoriteNotif(String uid, String fav) {
    try {
      // SetOptions.merge() writes only the "notif" field and keeps the document's other fields,
      // creating the document if it is absent.
      firestore.collection("fav-features").document(uid)
          .set(CoroutineUtils.mapOf(new Pair<>("notif", fav)), SetOptions.merge());
    } catch (Exception e) {
      try {
        String message = e.getMessage();
        String fallback = "No Message In Exception";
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
            // A failed log write is logged the same way, using its own message when it has one,
            // and is also reported to Crashlytics.
            try {
              String writeMessage = writeError.getMessage();
              if (writeMessage != null) {
                fallback = writeMessage;
              }
              if (Logger2.fileLoggingEnabled) {
                try {
                  FileWriter writer = Logger2.fileWriter;
                  if (writer != null) {
                    writer.write(System.currentTimeMillis() + " HandledException :: " + fallback + "\n");
                  }
                } catch (Exception nestedError) {
                  Logger2.logException(Logger2.instance, nestedError, null, false, 6);
                }
              }
              FirebaseCrashlytics.getInstance().recordException(writeError);
            } catch (Exception ignored) {}
          }
        }
        FirebaseCrashlytics.getInstance().recordException(e);
      } catch (Exception ignored) {}
    }
  }
}
