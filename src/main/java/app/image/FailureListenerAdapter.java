/*
 * Play Core failure callback for the in-app review. It logs a failure event and reports false to
 * the callback without looking at the exception.
 */
package app.image;

import app.analytics.AnalyticsManager;

import com.google.android.play.core.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class FailureListenerAdapter implements OnFailureListener {
    public final AnalyticsManager analytics;
    public final Function1 callback;

    public FailureListenerAdapter(AnalyticsManager analyticsManager, Function1 callback) {
        this.analytics = analyticsManager;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        this.analytics.logEvent("in_app_review_fail");
        this.callback.invoke(Boolean.FALSE);
    }
}
