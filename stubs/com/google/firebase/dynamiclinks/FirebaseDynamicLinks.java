// Stand-in for Firebase Dynamic Links (not served here): there is no link server. An incoming link
// is read from the intent itself (a long dynamic link carries its deep link in the "link" query
// parameter), and a "short" link is the long link built on this machine.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  private FirebaseDynamicLinks() {
  }

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  /** The deep link of a dynamic link that opened the app, or null data when there is none. */
  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri data = intent == null ? null : intent.getData();
    String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
    return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
  }

  public DynamicLink.Builder createDynamicLink() {
    return new DynamicLink.Builder();
  }
}
