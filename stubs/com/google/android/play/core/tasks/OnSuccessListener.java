// Stand-in for Play Core 1.x's com.google.android.play.core.tasks.OnSuccessListener (not served:
// the served review 2.0.1 and app-update 2.1.0 hand out play-services Tasks instead). It extends
// the play-services listener, so a listener written for Play Core plugs into the served Tasks.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> extends com.google.android.gms.tasks.OnSuccessListener<ResultT> {
}
