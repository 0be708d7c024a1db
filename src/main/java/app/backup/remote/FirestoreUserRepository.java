/*
 * Base for the remote repositories here. It keeps the logger and Gson instance passed in and takes
 * the default Firestore and Cloud Functions instances at construction. Subclasses and their
 * listeners reach all four through these public fields.
 */
package app.backup.remote;

import app.image.Logger2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;

public class FirestoreUserRepository {
  public final Logger2 logger;
  public final Gson gson;
  public final FirebaseFirestore firestore;
  public final FirebaseFunctions functions;

  public FirestoreUserRepository(Logger2 logger, Gson gson) {
    this.logger = logger;
    this.gson = gson;
    firestore = FirebaseFirestore.getInstance();
    functions = FirebaseFunctions.getInstance();
  }
}
