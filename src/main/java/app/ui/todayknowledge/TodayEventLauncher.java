package app.ui.todayknowledge;

import android.os.Bundle;

import app.ads.AdManager;
import app.navigation2.IntentFactory;

import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.timepass.TodayEvent;
import in.velmevia.besuccessful.other.FEATURES;

import java.util.Calendar;

import r1.p.b.j;

/**
 * Click handler for one event row. It opens the event screen only when the interstitial limit
 * check for the today-knowledge feature passes, and otherwise does nothing.
 */
public final class TodayEventLauncher extends r1.p.b.k implements r1.p.a.l<TodayEventContentModel, r1.k> {
    public final TodayKnowledgeDialog host;

    public TodayEventLauncher(TodayKnowledgeDialog todayKnowledgeDialog) {
        super(1);
        this.host = todayKnowledgeDialog;
    }

    @Override
    public r1.k invoke(TodayEventContentModel todayEventContentModel) {
        j.e(todayEventContentModel, "it");
        TodayKnowledgeDialog todayKnowledgeDialog = this.host;
        AdManager adManager = todayKnowledgeDialog.getAdManager();
        BaseActivity baseActivity = todayKnowledgeDialog.getBaseActivity();
        FEATURES features = FEATURES.TODAY_KNOWLEDGE_FEATURE;
        // When this check returns false, no screen opens and the call still returns normally.
        if (adManager.checkInterstitialLimit(baseActivity, features)) {
            BaseActivity baseActivity2 = todayKnowledgeDialog.getBaseActivity();
            TodayEvent todayEvent = todayEventContentModel.event;
            Calendar calendar = todayKnowledgeDialog.day;
            j.e(baseActivity2, "activity");
            j.e(todayEvent, "event");
            IntentFactory intentFactory = IntentFactory.INSTANCE;
            j.e(baseActivity2, "context");
            j.e(todayEvent, "event");
            int theme = features.getTheme();
            j.e(todayEvent, "event");
            Bundle bundle = new Bundle();
            bundle.putParcelable("event", todayEvent);
            // With no selected day, the bundle carries only the event and the opened screen gets
            // no timestamp.
            if (calendar != null) {
                bundle.putLong("timestamp", calendar.getTimeInMillis());
            }
            baseActivity2.startActivity(IntentFactory.buildIntent(intentFactory, 17, theme, baseActivity2, bundle, null, 16));
        }
        return r1.k.a;
    }
}
