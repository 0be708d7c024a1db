/*
 * Shared, stateless failure callback for reading an incoming dynamic link: it logs an info line
 * under AnalyticsManager, then the exception itself under SuiteException.
 */
package app.analytics;

import app.image.Logger2;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class PendingLinkFailureListener implements OnFailureListener {

    public static final PendingLinkFailureListener INSTANCE = new PendingLinkFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        Logger2 logger2 = Logger2.instance;
        logger2.logInfo("AnalyticsManager", "Error while reading dynamic link");
        logger2.logException(exc, "SuiteException");
    }
}
