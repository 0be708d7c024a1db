/*
 * Processes an incoming dynamic link read by AnalyticsManager.handleDynamicLinkIntent. The partner
 * query parameter, when present, is stored in SharedPrefs. The referrer and referrer_name
 * parameters are stored and handed on for saving only if the account is at most one day old. Every
 * path that does not find a referrer ends by writing "dynamic link null" to the log file.
 */
package app.analytics;

import android.net.Uri;

import app.ads.SaveUserInfoCoroutine;
import app.ads.UserManager;
import app.base.CoroutineUtils;
import app.image.Logger2;
import app.prefs.SharedPrefs;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.io.FileWriter;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PendingLinkSuccessListener<TResult> implements OnSuccessListener<PendingDynamicLinkData> {
    public final SharedPrefs sharedPref;
    public final UserManager user;

    public PendingLinkSuccessListener(SharedPrefs sharedPrefs, UserManager user) {
        this.sharedPref = sharedPrefs;
        this.user = user;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
        Logger2 logger2 = Logger2.instance;
        if (pendingDynamicLinkData != null) {
            String referrer;
            Unit kVar;
            String referrerName;
            Uri link;

            // The raw link goes to the log file first, whether or not it carries any parameters.
            String message = String.valueOf(pendingDynamicLinkData.getLink());
            if (Logger2.enabled) {
                try {
                    FileWriter writer = Logger2.writer;
                    if (writer != null) {
                        writer.write(System.currentTimeMillis() + " AnalyticsManager :: " + message + "\n");
                    }
                } catch (Exception e) {
                    Logger2.logExceptionWithDefaultTag(logger2, e, null, false, 6);
                }
            }

            Uri link1 = pendingDynamicLinkData.getLink();
            if (link1 != null) {
                // Partner is saved independently of referrer handling and of the account's age.
                String partner = link1.getQueryParameter("partner");
                if (partner != null) {
                    SharedPrefs sharedPrefs = this.sharedPref;
                    sharedPrefs.setPartner(partner);
                }
            }

            // Falls back to an empty name when there is no link or no referrer_name, so
            // setReferrer never receives a null name.
            if ((link = pendingDynamicLinkData.getLink()) == null
                    || (referrerName = link.getQueryParameter("referrer_name")) == null) {
                referrerName = "";
            }

            Uri link2 = pendingDynamicLinkData.getLink();
            if (link2 != null && (referrer = link2.getQueryParameter("referrer")) != null) {
                // Only new accounts take a referral: a getDaysSinceCreated() of 0 or 1 stores it
                // and 2 or more skips it. Either way, the method returns without writing the null
                // log.
                if (this.user.getDaysSinceCreated() <= 1) {
                    SharedPrefs sharedPrefs2 = this.sharedPref;
                    sharedPrefs2.setReferrer(referrer, referrerName);
                    UserManager userManager = this.user;
                    Objects.requireNonNull(userManager);
                    // Hands the user to ReferrerSave only after the prefs already hold the
                    // referrer.
                    ReferrerSave.saveReferrerInBackground(userManager);
                }
                kVar = Unit.INSTANCE;
            } else {
                kVar = null;
            }

            // kVar is non-null exactly when a referrer parameter was found, and only that case
            // skips the log below.
            if (kVar != null) {
                return;
            }
        }
        Intrinsics.checkNotNullParameter("AnalyticsManager", "tag");
        Intrinsics.checkNotNullParameter("dynamic link null", "message");
        if (Logger2.enabled) {
            try {
                FileWriter writer = Logger2.writer;
                if (writer != null) {
                    writer.write(System.currentTimeMillis() + " AnalyticsManager :: dynamic link null\n");
                }
            } catch (Exception e) {
                Logger2.logExceptionWithDefaultTag(logger2, e, null, false, 6);
            }
        }
    }
}
