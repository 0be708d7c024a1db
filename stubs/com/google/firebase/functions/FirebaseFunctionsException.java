// Stand-in for Cloud Functions' FirebaseFunctionsException (not served here): the failure every
// function call answers with.
package com.google.firebase.functions;

import com.google.firebase.FirebaseException;

public class FirebaseFunctionsException extends FirebaseException {
  public FirebaseFunctionsException(String message) {
    super(message);
  }
}
