// Stand-in for Cloud Storage's UploadTask (not served here): a finished copy of a file into the
// local object store.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

/**
 * Its snapshot lacks getMetadata of Firebase's UploadTask.TaskSnapshot.
 */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
  UploadTask(Task<TaskSnapshot> result) {
    super(result);
  }

  /** The bytes moved by the upload. */
  public static class TaskSnapshot {
    private final long bytes;

    TaskSnapshot(long bytes) {
      this.bytes = bytes;
    }

    public long getBytesTransferred() {
      return bytes;
    }

    public long getTotalByteCount() {
      return bytes;
    }
  }
}
