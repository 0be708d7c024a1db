// Stand-in for Cloud Storage's OnProgressListener (not served here): told of a transfer's
// progress.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
  void onProgress(ProgressT snapshot);
}
