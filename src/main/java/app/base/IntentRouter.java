/*
 * Decides where the user lands after the splash screen, based on the launch intent. A numeric
 * "feature" query parameter on the intent's URI wins. Failing that, a non-empty "url" extra opens
 * that URL. Failing that, a non-zero "feature" extra opens that feature. It is handed to
 * startMainActivity as the completion callback, so it runs after MainActivity has been started and
 * before the splash activity finishes. Any exception in the extras branch is logged and recorded
 * in Crashlytics, then swallowed, so the launch still completes.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.image.Logger2;
import app.navigation2.ActivityNavigator;
import app.navigation2.FeatureRouter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.other.FEATURES;

import java.io.FileWriter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Handles the launch intent and navigates to the requested feature or URL.
 */
public final class IntentRouter extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Splash activity whose launch intent is read and which serves as the context for every
     * navigation call.
     */
    public final SplashActivity2 activity;

    public IntentRouter(SplashActivity2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        FeatureRouter featureRouter = FeatureRouter.INSTANCE;
        SplashActivity2 context = activity;
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // A numeric "feature" query parameter of the deep link takes precedence over the extras
        Uri data = intent.getData();
        String featureParam;
        Integer featureId;
        // Each condition short-circuits: a missing URI, a missing parameter or a non-numeric value
        // such as "abc" falls through to the extras, while "feature=5" navigates to feature 5 and
        // returns at once.
        if (data != null && (featureParam = data.getQueryParameter("feature")) != null
                && (featureId = StringsKt.toIntOrNull(featureParam)) != null) {
            FeatureRouter.navigate(featureRouter, featureId.intValue(), context, null, null, 12);
            return Unit.INSTANCE;
        }
        try {
            Bundle bundle = intent.getExtras();
            // A missing bundle and a missing "url" key both end up as "", so the length check
            // below treats them the same.
            String url = bundle != null ? bundle.getString("url", "") : null;
            if (url == null) url = "";
            if (url.length() > 0) {
                Bundle bundle2 = intent.getExtras();
                // With no extras or no "webview" key this defaults to true.
                boolean webview = bundle2 != null ? bundle2.getBoolean("webview", true) : true;
                ActivityNavigator.INSTANCE.openUrl(url, context, webview, FEATURES.GOODAPP_FEATURE.getTheme());
                return Unit.INSTANCE;
            }
            Bundle bundle3 = intent.getExtras();
            // parseInt throws for a non-numeric value such as "x", which lands in the catch below;
            // an absent key gives "0".
            int feature = bundle3 != null
                    ? Integer.parseInt(bundle3.getString("feature", "0"))
                    : 0;
            // Zero means no feature was requested, so the router does nothing and the splash
            // activity simply finishes.
            if (feature != 0) {
                FeatureRouter.navigate(featureRouter, feature, context, null, null, 12);
            }
        } catch (Exception e) {
            String tag = "GoodAppException";
            // The inner try keeps a failure in file logging or Crashlytics from escaping invoke.
            try {
                String message = e.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                if (Logger2.fileLoggingEnabled) {
                    try {
                        FileWriter writer = Logger2.fileWriter;
                        if (writer != null) {
                            writer.write(System.currentTimeMillis() + " " + tag + " :: " + message + "\n");
                        }
                    } catch (Exception writeError) {
                        Logger2.logError(Logger2.INSTANCE, writeError, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
