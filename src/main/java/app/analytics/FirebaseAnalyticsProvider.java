package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import r1.p.a.a;
import r1.p.b.k;

/**
 * Factory behind AnalyticsManager.analyticsLazy. Each invoke asks the Firebase ktx accessor for
 * the analytics instance.
 */
public final class FirebaseAnalyticsProvider extends k implements a<FirebaseAnalytics> {
    public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();

    public FirebaseAnalyticsProvider() {
        super(0);
    }

    @Override
    public FirebaseAnalytics invoke() {
        return AnalyticsKt.getAnalytics(Firebase.INSTANCE);
    }
}
