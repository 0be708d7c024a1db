/*
 * Process-wide analytics and sharing helper. Every log method ends in logFirebaseEvent, which
 * sends a Firebase Analytics event named after a feature category, with the caller's string as its
 * single event parameter. handleDynamicLinkIntent passes the incoming link to
 * PendingLinkSuccessListener or PendingLinkFailureListener. createShortLink builds a share link
 * carrying the current user's referral data and suspends until DynamicLinkSuccessListener or
 * DynamicLinkFailureListener resumes it. currentUser is static state that must be set before
 * createShortLink for the referral part to appear.
 */
package app.analytics;

import android.content.Intent;
import android.net.Uri;

import app.ads.UserManager;
import app.base.CoroutineUtils;
import app.image.Logger2;
import app.prefs.SharedPrefs;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.ktx.Firebase;

import java.io.FileWriter;

import kotlin.Lazy;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsManager {
    public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    /** The Kotlin-companion form of INSTANCE, as some callers name it. */
    public static final AnalyticsManager Companion = INSTANCE;

    /**
     * Read only by createShortLink; when it is null or has no uid, the share link carries no
     * referrer parameters.
     */
    public static UserManager currentUser;

    /**
     * Built from FirebaseAnalyticsProvider; logFirebaseEvent calls getValue on it for every event
     * to obtain the FirebaseAnalytics instance.
     */
    public static final Lazy analyticsLazy = CoroutineUtils.lazy(FirebaseAnalyticsProvider.INSTANCE);

    public final void logGoodAppEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("good_app", event);
    }

    public final void logGoodTimepassEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("good_timepass", event);
    }

    public final void logConcentrationSoundEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("concentration_sound", event);
    }

    public final void logMiroNexEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("word_wizard", event);
    }

    public final void logAppBlockerEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("app_blocker", event);
    }

    public final void logNotifAssistantEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("notif_assistant", event);
    }

    public final void logWelleVexEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("app_privacy_lock", event);
    }

    public final void logPaymentEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("payment", event);
    }

    public final void logDevStatEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        logFirebaseEvent("devstat", event);
    }

    /** An app-wide event, logged like logGoodAppEvent. */
    /** logEvent under the name some screens call. */
    public final void log(String event) { logEvent(event); }

    /**
     * Same as logGoodAppEvent, so the event is filed under the good_app name.
     */
    public final void logEvent(String event) {
        logGoodAppEvent(event);
    }

    /** An error worth counting, logged like logDevStatEvent. */
    public final void logError(String event) {
        logDevStatEvent(event);
    }

    public static void logDevStat(String event) {
        INSTANCE.logDevStatEvent(event);
    }

    public final void logScreenEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        logFirebaseEvent("screen", name);
    }

    /**
     * The key becomes the Firebase event name and event goes into a parameter called event. For
     * example, logDevStatEvent("zen_alarm_size_error") sends event devstat with
     * event=zen_alarm_size_error.
     */
    public final void logFirebaseEvent(String key, String event) {
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsLazy.getValue();
        ParametersBuilder param = new ParametersBuilder();
        param.param("event", event);
        firebaseAnalytics.logEvent(key, param.getBundle());
    }

    /**
     * Returns at once; the pending link is read asynchronously and handled only in the listeners,
     * which receive the prefs and user needed to store partner and referrer data.
     */
    public final void handleDynamicLinkIntent(Intent intent, SharedPrefs sharedPref, UserManager user) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkParameterIsNotNull(Firebase.INSTANCE, "receiver$0");
        FirebaseDynamicLinks instance = FirebaseDynamicLinks.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseDynamicLinks.getInstance()");
        Task<PendingDynamicLinkData> task = instance.getDynamicLink(intent);
        task.addOnSuccessListener(new PendingLinkSuccessListener(sharedPref, user)).addOnFailureListener(PendingLinkFailureListener.INSTANCE);
    }

    /**
     * Suspends until one of the two listeners resumes safeContinuation. Success yields the short
     * link string, or an empty string if Firebase returned none. Failure yields a fixed fallback
     * page URL, so a failed build still produces a URL.
     */
    public final Object createShortLink(String campaign, String source, String medium, String description, kotlin.coroutines.Continuation<? super String> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(CoroutineUtils.intercepted(continuation));

        // Built as referrer=<uid>&referrer_name=<display name>; a null display name is appended as
        // the text null.
        String referrer = "";
        UserManager user = currentUser;
        if (user != null) {
            String uid = user.getUid();
            if (uid != null) {
                StringBuilder append = new StringBuilder().append("referrer=").append(uid).append("&referrer_name=");
                UserManager user2 = currentUser;
                referrer = append.append(user2 != null ? user2.getDisplayName() : null).toString();
                if (referrer == null) {
                    referrer = "";
                }
            }
        }
        StringBuilder append2 = new StringBuilder().append("https://www.suite.example/productivitysuite/fromshare");
        // With description "utm=x" and uid u1 named Ann, the link becomes
        // .../fromshare?utm=x&referrer=u1&referrer_name=Ann; with no description and no user it
        // ends in a bare question mark.
        String dynamicLink = description != null ? "?" + description + "&" + referrer : null;
        if (dynamicLink == null) {
            dynamicLink = "?" + referrer;
        }
        StringBuilder append3 = append2.append(dynamicLink);
        Uri uri = Uri.parse(append3.toString());

        Intrinsics.checkParameterIsNotNull(Firebase.INSTANCE, "receiver$0");
        FirebaseDynamicLinks instance = FirebaseDynamicLinks.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseDynamicLinks.getInstance()");
        Intrinsics.checkParameterIsNotNull(instance, "receiver$0");
        DynamicLink.Builder builder = FirebaseDynamicLinks.getInstance().createDynamicLink();
        Intrinsics.checkExpressionValueIsNotNull(builder, "FirebaseDynamicLinks.get\u2026nce().createDynamicLink()");

        Intrinsics.checkNotNullParameter(builder, "$receiver");

        // The deep link is written straight into the builder's parameter bundle under the key
        // link.
        builder.zzh.putParcelable("link", uri);

        String message = "creating dynamic link with " + builder.getLink();
        // Written only when file logging is on and a writer is open; a failing write is logged
        // instead of interrupting link creation.
        if (Logger2.enabled) {
            try {
                FileWriter writer = Logger2.writer;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " AnalyticsManager :: " + message + "\n");
                }
            } catch (Exception e) {
                Logger2.instance.logException(e, "SuiteException");
            }
        }

        // The bare host goes under domain only when the prefix matches one of these two host
        // patterns; domainUriPrefix below is set in every case.
        if ("https://share.suite.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$") || "https://share.suite.example".matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            builder.zze.putString("domain", "https://share.suite.example".replace("https://", ""));
        }

        builder.zze.putString("domainUriPrefix", "https://share.suite.example");

        Intrinsics.checkParameterIsNotNull(builder, "receiver$0");
        // An AndroidParameters builder with no options set is merged in, so the link carries
        // Android parameters with their defaults only.
        DynamicLink.AndroidParameters.Builder android = new DynamicLink.AndroidParameters.Builder();
        Intrinsics.checkNotNullParameter(android, "$receiver");
        builder.zzh.putAll(android.zzf);

        Intrinsics.checkParameterIsNotNull(builder, "receiver$0");
        // UTM values are put as given, including a null source or medium from callers that pass
        // them.
        DynamicLink.GoogleAnalyticsParameters.Builder analytics = new DynamicLink.GoogleAnalyticsParameters.Builder();
        Intrinsics.checkNotNullParameter(analytics, "$receiver");
        analytics.zzf.putString("utm_source", source);
        analytics.zzf.putString("utm_medium", medium);
        analytics.zzf.putString("utm_campaign", campaign);
        builder.zzh.putAll(analytics.zzf);

        Task<ShortDynamicLink> task = builder.buildShortDynamicLink(2);

        task.addOnSuccessListener(new DynamicLinkSuccessListener(safeContinuation)).addOnFailureListener(new DynamicLinkFailureListener(safeContinuation));

        // Returns the link directly if a listener has already resumed; otherwise it returns the
        // suspension marker, and the coroutine waits for a listener.
        return safeContinuation.getOrThrow();
    }

    /**
     * Default-argument bridge: only bits 2 and 4 of i matter, the campaign str is forwarded, and
     * str2, str3 and str4 are ignored.
     */
    public static Object createShortLinkWithDefaults$default(AnalyticsManager analyticsManager, String str, String str2, String str3, String str4, kotlin.coroutines.Continuation dVar, int i) {
        // Only the masked defaults are forwarded; everything else is passed on as null.
        String it = (i & 2) != 0 ? "suite" : null;
        // For example, i = 6 gives source suite and medium android, while i = 2 gives source suite
        // and a null medium.
        String it1 = (i & 4) != 0 ? "android" : null;

        return analyticsManager.createShortLink(str, it, it1, null, dVar);
    }
}
