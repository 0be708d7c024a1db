// Stand-in for Cloud Firestore's SetOptions (not served here): whether a write merges into the
// stored document.
package com.google.firebase.firestore;

public final class SetOptions {
  private static final SetOptions MERGE = new SetOptions(true);

  final boolean merge;

  private SetOptions(boolean merge) {
    this.merge = merge;
  }

  public static SetOptions merge() {
    return MERGE;
  }
}
