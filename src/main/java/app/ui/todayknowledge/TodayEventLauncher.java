/*
 * Handles a click on a today-event item: given its content model, it asks the host's AdManager to
 * run the interstitial limit check for the today-knowledge feature, and only when that check
 * returns true does it open the event screen. The event goes into a bundle, together with the
 * host's selected day as a timestamp when one is set. IntentFactory builds the intent from that
 * bundle, the feature's theme and the host activity, which then starts it.
 */
package app.ui.todayknowledge;

import android.os.Bundle;

import app.ads.AdManager;
import app.navigation2.IntentFactory;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.timepass.TodayEvent;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TodayEventLauncher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TodayEventContentModel, kotlin.Unit> {
    public final TodayKnowledgeDialog host;

    public TodayEventLauncher(TodayKnowledgeDialog todayKnowledgeDialog) {
        super(1);
        this.host = todayKnowledgeDialog;
    }

    @Override
    public kotlin.Unit invoke(TodayEventContentModel todayEventContentModel) {
        Intrinsics.checkNotNullParameter(todayEventContentModel, "it");
        TodayKnowledgeDialog todayKnowledgeDialog = this.host;
        AdManager adManager = todayKnowledgeDialog.getAdManager();
        BaseActivity baseActivity = todayKnowledgeDialog.getBaseActivity();
        FEATURES features = FEATURES.TODAY_KNOWLEDGE_FEATURE;
        // When the check returns false nothing is opened and the method just returns Unit.
        if (adManager.checkInterstitialLimit(baseActivity, features)) {
            BaseActivity baseActivity2 = todayKnowledgeDialog.getBaseActivity();
            TodayEvent todayEvent = todayEventContentModel.event;
            Calendar calendar = todayKnowledgeDialog.day;
            Intrinsics.checkNotNullParameter(baseActivity2, "activity");
            Intrinsics.checkNotNullParameter(todayEvent, "event");
            IntentFactory intentFactory = IntentFactory.INSTANCE;
            Intrinsics.checkNotNullParameter(baseActivity2, "context");
            Intrinsics.checkNotNullParameter(todayEvent, "event");
            // The theme comes from the same feature value that was passed to the limit check.
            int theme = features.getTheme();
            Intrinsics.checkNotNullParameter(todayEvent, "event");
            Bundle bundle = new Bundle();
            bundle.putParcelable("event", todayEvent);
            // The host's day may be null; then no timestamp key is added and the bundle carries
            // only the event.
            if (calendar != null) {
                bundle.putLong("timestamp", calendar.getTimeInMillis());
            }
            // The intent is built from the fixed arguments 17 and 16 together with the theme,
            // activity and bundle, and is started from the host's activity.
            baseActivity2.startActivity(IntentFactory.buildIntent(intentFactory, 17, theme, baseActivity2, bundle, null, 16));
        }
        return kotlin.Unit.INSTANCE;
    }
}
