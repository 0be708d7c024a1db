/*
 * Parses the user-info function's reply and resumes a waiting coroutine with the user or null. The
 * reply's data is turned into text and logged, and empty text gives null without any parsing.
 * Otherwise Gson reads it as RemoteResponse<RemoteUser> through the repository's lazy type token,
 * and the user is passed on only when the success flag is set.
 */
package app.backup.remote;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.functions.HttpsCallableResult;

import in.velmevia.besuccessful.application.RemoteUser;
import in.velmevia.besuccessful.repository.remote.RemoteResponse;

import kotlin.coroutines.Continuation;

public final class UserInfoSuccessListener implements OnSuccessListener<HttpsCallableResult> {
  public final Continuation<RemoteUser> continuation;
  public final RemoteUserRepository repository;

  public UserInfoSuccessListener(Continuation<RemoteUser> continuation, RemoteUserRepository repository) {
    this.continuation = continuation;
    this.repository = repository;
  }

  @Override
  public void onSuccess(HttpsCallableResult it) {
    Object value = it.getData();
    String data;
    if (value == null || (data = value.toString()) == null) {
      data = "";
    }
    repository.logger.log("RemoteUserRepository", "getUserInfo " + data);
    if (data.length() > 0) {
      try {
        RemoteResponse<RemoteUser> response =
            repository.gson.fromJson(data, repository.userTypeToken.getValue().getType());
        continuation.resumeWith(response.getSuccess() ? response.getData() : null);
      } catch (Exception exception) {
        exception.printStackTrace();
        continuation.resumeWith(null);
      }
    } else {
      continuation.resumeWith(null);
    }
  }
}
