/*
 * When deleting the verifier fails, resumes the waiting coroutine with an ErrorResult holding the
 * exception's message, or "Unknown Error" if it has none, then logs the failure.
 */
package app.backup.remote;

import app.image.ErrorResult;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.StorageReference;

import kotlin.coroutines.Continuation;

public final class VerifierDeleteFailureListener implements OnFailureListener {
  public final Continuation<Object> continuation;
  public final UserDataBackupRestoreManager manager;

  public VerifierDeleteFailureListener(Continuation<Object> continuation, UserDataBackupRestoreManager manager,
      StorageReference verifierReference, String secret) {
    this.continuation = continuation;
    this.manager = manager;
  }

  @Override
  public final void onFailure(Exception exception) {
    String message = exception.getMessage();
    // The coroutine is resumed before logging, so a throwing logger cannot leave it suspended.
    continuation.resumeWith(new ErrorResult(message == null ? "Unknown Error" : message, 0));
    manager.logger.log(
        "UserDataBackupRestoreManager",
        "deleteVerifier failed " + exception.getMessage()
    );
  }
}
