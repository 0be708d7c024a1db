// Stand-in for Cloud Functions' HttpsCallableReference (not served here): a call to a server
// function that is not available here; the task fails with FirebaseFunctionsException.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
  private final String name;

  HttpsCallableReference(String name) {
    this.name = name;
  }

  public Task<HttpsCallableResult> call() {
    return Tasks.forException(new FirebaseFunctionsException("Function " + name + " is not available here"));
  }

  /** The call with its [data]; fails like {@link #call()}. */
  public Task<HttpsCallableResult> call(Object data) {
    return call();
  }
}
