/*
 * Handles a failed short-link build for createShortLink. It counts the share as app_shared under
 * good_app and reports the exception to the log file and Crashlytics. It then resumes the waiting
 * continuation with a fixed page URL, so the share flow still gets a link.
 */
package app.analytics;

import app.image.Logger2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileWriter;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicLinkFailureListener implements OnFailureListener {

    public final Continuation<? super String> continuation;

    public DynamicLinkFailureListener(Continuation<? super String> dVar) {
        this.continuation = dVar;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String str = "app_shared";
        Intrinsics.checkNotNullParameter(str, "event");
        analyticsManager.logFirebaseEvent("good_app", str);
        Intrinsics.checkNotNullParameter(exc, "e");
        Intrinsics.checkNotNullParameter("SuiteException", "tag");
        // A null exception message is replaced by a fixed text; any exception thrown while logging
        // or reporting is swallowed, so a reporting failure does not block the resume below.
        try {
            String message = exc.getMessage();
            if (message == null) {
                message = "No Message In Exception";
            }
            if (Logger2.enabled) {
                try {
                    FileWriter fileWriter = Logger2.writer;
                    if (fileWriter != null) {
                        fileWriter.write(System.currentTimeMillis() + " SuiteException :: " + message + "\n");
                    }

                } catch (Exception e) {
                    Logger2.logExceptionWithDefaultTag(Logger2.instance, e, null, false, 6);
                }
            }

            FirebaseCrashlytics.getInstance().recordException(exc);
        } catch (Exception e2) {
        }

        // Resumes with a plain String; createShortLink's getOrThrow then hands this URL back just
        // as it would a successful result.
        Continuation<? super String> dVar = this.continuation;
        dVar.resumeWith("https://www.suite.example/productivity-suite.html");
    }
}
