// Stand-in for Cloud Firestore's DocumentReference (not served here): reads and writes one
// document of the local document store; the returned tasks are already complete.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
  private final FirebaseFirestore firestore;
  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  /** Writes a map of fields; with SetOptions.merge() the other stored fields stay. */
  public Task<Void> set(Object data, SetOptions options) {
    if (!(data instanceof Map)) {
      return Tasks.forException(new IllegalArgumentException("Only a map of fields can be stored"));
    }
    try {
      firestore.write(path, (Map<?, ?>) data, options != null && options.merge);
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  public Task<DocumentSnapshot> get() {
    try {
      return Tasks.forResult(new DocumentSnapshot(firestore.read(path)));
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }
}
