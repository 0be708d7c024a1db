/*
 * Acts as the success step of an in-app review request. It logs an analytics event, launches the
 * Play review flow over the given activity with the returned ReviewInfo, and reports back through
 * a Boolean callback when that flow ends.
 */
package app.image;

import android.app.Activity;

import app.analytics.AnalyticsManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Launches the in-app review once the review request succeeds; the callback gets true when the
 * review flow has finished. Failures go to FailureListenerAdapter instead.
 */
public final class ReviewTaskListener<TResult> implements OnSuccessListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final Activity activity;
    public final AnalyticsManager analytics;
    public final Function1<? super Boolean, Unit> callback;

    public ReviewTaskListener(ReviewManager reviewManager, Activity activity, AnalyticsManager analytics,
                              Function1<? super Boolean, Unit> callback) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.analytics = analytics;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(ReviewInfo reviewInfo) {
        // The event is logged before the flow launches, so it is counted even if the flow then
        // shows nothing.
        this.analytics.logEvent("in_app_review_shown");
        // The completion listener ignores the task's result, so the callback gets true whether the
        // flow ended in success or failure.
        this.reviewManager.launchReviewFlow(this.activity, reviewInfo)
                .addOnCompleteListener(task -> this.callback.invoke(Boolean.TRUE));
    }
}
