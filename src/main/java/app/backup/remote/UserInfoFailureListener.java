/*
 * When the user-info function call fails, logs a fixed line and resumes with null. This is the
 * same value the success listener gives for an empty, unsuccessful or unparseable reply, so
 * callers cannot tell these cases apart.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnFailureListener;

import in.velmevia.besuccessful.application.RemoteUser;

import kotlin.coroutines.Continuation;

public final class UserInfoFailureListener implements OnFailureListener {
  public final Continuation<RemoteUser> continuation;
  public final RemoteUserRepository repository;

  public UserInfoFailureListener(Continuation<RemoteUser> continuation, RemoteUserRepository repository) {
    this.continuation = continuation;
    this.repository = repository;
  }

  @Override
  public final void onFailure(Exception it) {
    repository.logger.log("RemoteUserRepository", "getUserInfo call function failed}");
    continuation.resumeWith(null);
  }
}
