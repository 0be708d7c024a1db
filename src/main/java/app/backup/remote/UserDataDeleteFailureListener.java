/*
 * On a failed delete, resumes the waiting coroutine with an ErrorResult carrying the exception's
 * message, or "Unknown Error" when that is null, then logs the failure through the manager's
 * logger.
 */
package app.backup.remote;

import app.image.ErrorResult;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.StorageReference;

import kotlin.coroutines.Continuation;

public final class UserDataDeleteFailureListener implements OnFailureListener {
  public final Continuation<Object> continuation;
  public final UserDataBackupRestoreManager manager;

  public UserDataDeleteFailureListener(Continuation<Object> continuation, UserDataBackupRestoreManager manager,
      StorageReference defaultVerifierReference, String secret) {
    this.continuation = continuation;
    this.manager = manager;
  }

  @Override
  public final void onFailure(Exception it) {
    String message = it.getMessage();
    // Resuming comes before logging, so the waiting coroutine gets its result even if the log call
    // throws.
    continuation.resumeWith(new ErrorResult(message == null ? "Unknown Error" : message, 0));
    manager.logger.log("UserDataBackupRestoreManager", "Pref delete failed " + it.getMessage());
  }
}
