// Stand-in for Cloud Storage's StorageReference (not served here): a path in the local object
// store; uploads, downloads and deletes are done by the time the task is returned.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
  private final FirebaseStorage storage;
  private final String path;

  StorageReference(FirebaseStorage storage, String path) {
    this.storage = storage;
    this.path = path;
  }

  public StorageReference child(String pathString) {
    // An empty child is accepted here and leaves a trailing slash in the path; Firebase throws
    // IllegalArgumentException for it.
    String child = pathString.replaceAll("^/+|/+$", "");
    return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
  }

  private File file() {
    return new File(storage.root, path);
  }

  /** Copies the file behind the uri into the store. */
  public UploadTask putFile(Uri uri) {
    File target = file();
    try {
      File folder = target.getParentFile();
      if (!folder.isDirectory() && !folder.mkdirs()) {
        throw new IOException("Cannot create " + folder);
      }
      File temp = new File(folder, target.getName() + ".tmp");
      long size;
      try (InputStream in = openInput(uri); OutputStream out = new FileOutputStream(temp)) {
        size = copy(in, out);
      }
      if (!temp.renameTo(target)) {
        throw new IOException("Cannot write " + target);
      }
      return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(size)));
    } catch (IOException e) {
      // The raw IOException fails the task here; Firebase reports failures as StorageException.
      return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(e));
    }
  }

  /** Copies the stored object into the file behind the uri. */
  public FileDownloadTask getFile(Uri uri) {
    File source = file();
    if (!source.isFile()) {
      return new FileDownloadTask(Tasks.<FileDownloadTask.TaskSnapshot>forException(notFound()));
    }
    try (InputStream in = new FileInputStream(source); OutputStream out = openOutput(uri)) {
      return new FileDownloadTask(Tasks.forResult(new FileDownloadTask.TaskSnapshot(copy(in, out))));
    } catch (IOException e) {
      return new FileDownloadTask(Tasks.<FileDownloadTask.TaskSnapshot>forException(e));
    }
  }

  public Task<Void> delete() {
    File stored = file();
    if (!stored.isFile()) {
      return Tasks.forException(notFound());
    }
    if (!stored.delete()) {
      return Tasks.forException(new IOException("Cannot delete " + stored));
    }
    return Tasks.forResult(null);
  }

  /**
   * Firebase fails here with a StorageException whose code is ERROR_OBJECT_NOT_FOUND, not a plain
   * FirebaseException.
   */
  private FirebaseException notFound() {
    return new FirebaseException("Object does not exist at location: " + path);
  }

  private InputStream openInput(Uri uri) throws FileNotFoundException {
    if ("file".equals(uri.getScheme())) {
      return new FileInputStream(uri.getPath());
    }
    InputStream in = storage.context.getContentResolver().openInputStream(uri);
    if (in == null) {
      throw new FileNotFoundException(uri.toString());
    }
    return in;
  }

  private OutputStream openOutput(Uri uri) throws FileNotFoundException {
    if ("file".equals(uri.getScheme())) {
      return new FileOutputStream(uri.getPath());
    }
    OutputStream out = storage.context.getContentResolver().openOutputStream(uri);
    if (out == null) {
      throw new FileNotFoundException(uri.toString());
    }
    return out;
  }

  private static long copy(InputStream in, OutputStream out) throws IOException {
    byte[] buffer = new byte[8192];
    long total = 0;
    int n;
    while ((n = in.read(buffer)) >= 0) {
      out.write(buffer, 0, n);
      total += n;
    }
    return total;
  }
}
