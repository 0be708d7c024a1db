/*
 * Resumes a waiting string continuation with an empty string when the task it is registered on
 * fails, so the failure reaches the caller only as that empty value.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

public final class FamilyReadFailureListener implements OnFailureListener {
  public final Continuation<String> continuation;

  public FamilyReadFailureListener(Continuation<String> continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onFailure(Exception it) {
    continuation.resumeWith("");
  }
}
