/*
 * Logs the failure message of a referrer write through the repository's logger; nothing is resumed
 * or rethrown, so the write's caller is not told.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReferrerWriteFailureListener implements OnFailureListener {
  public final RemoteUserRepository repository;

  public ReferrerWriteFailureListener(RemoteUserRepository repository) {
    this.repository = repository;
  }

  @Override
  public final void onFailure(Exception it) {
    repository.logger.log("RemoteUserRepository", "failure referrer writing " + it.getMessage());
  }
}
