/*
 * Resumes a waiting Integer continuation with null when its task fails, so a failed read stays
 * distinct from the 0 that a document without data gives.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.coroutines.Continuation;

public final class ReferrerFailureListener implements OnFailureListener {
  public final Continuation<Integer> continuation;

  public ReferrerFailureListener(Continuation<Integer> continuation) {
    this.continuation = continuation;
  }

  @Override
  public final void onFailure(Exception it) {
    continuation.resumeWith(null);
  }
}
