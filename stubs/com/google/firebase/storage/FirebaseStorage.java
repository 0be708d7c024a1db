// Stand-in for Cloud Storage for Firebase (not served here): keeps the stored objects as files on
// this machine under <files dir>/firebase-storage/, so uploads can be downloaded again.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

public final class FirebaseStorage {
  private static FirebaseStorage instance;

  final Context context;
  final File root;
  private long maxDownloadRetryTimeMillis = 600000;
  private long maxUploadRetryTimeMillis = 600000;

  private FirebaseStorage(Context context) {
    this.context = context;
    this.root = new File(context.getFilesDir(), "firebase-storage");
  }

  /** One store per running Application. */
  public static synchronized FirebaseStorage getInstance() {
    Context context = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != context) {
      instance = new FirebaseStorage(context);
    }
    return instance;
  }

  public StorageReference getReference() {
    return new StorageReference(this, "");
  }

  // Transfers here are local copies that do not retry; the limits are only kept.
  public long getMaxDownloadRetryTimeMillis() {
    return maxDownloadRetryTimeMillis;
  }

  public void setMaxDownloadRetryTimeMillis(long maxDownloadRetryTimeMillis) {
    this.maxDownloadRetryTimeMillis = maxDownloadRetryTimeMillis;
  }

  public long getMaxUploadRetryTimeMillis() {
    return maxUploadRetryTimeMillis;
  }

  public void setMaxUploadRetryTimeMillis(long maxUploadRetryTimeMillis) {
    this.maxUploadRetryTimeMillis = maxUploadRetryTimeMillis;
  }
}
