// Stand-in for Firebase Instance ID's InstanceIdResult (not served here): the token of this
// install.
package com.google.firebase.iid;

/**
 * Lacks getId, which Firebase's InstanceIdResult also has.
 */
public interface InstanceIdResult {
  String getToken();
}
