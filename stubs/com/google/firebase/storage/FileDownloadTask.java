// Stand-in for Cloud Storage's FileDownloadTask (not served here): a finished copy of a stored
// object into a local file.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
  FileDownloadTask(Task<TaskSnapshot> result) {
    super(result);
  }

  /** The bytes moved by the download. */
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
