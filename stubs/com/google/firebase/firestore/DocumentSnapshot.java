// Stand-in for Cloud Firestore's DocumentSnapshot (not served here): the fields read from the
// local document store; no data when the document does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
  private final Map<String, Object> data;

  DocumentSnapshot(Map<String, Object> data) {
    this.data = data;
  }

  public Map<String, Object> getData() {
    return data;
  }

  public Object get(String field) {
    return data == null ? null : data.get(field);
  }
}
