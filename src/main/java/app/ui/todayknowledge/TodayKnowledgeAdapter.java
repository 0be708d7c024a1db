package app.ui.todayknowledge;

import app.image.ImageLoader;
import app.ui.adapter.FeatureAdapter;

import in.velmevia.besuccessful.activity.BaseActivity;

import r1.p.b.j;

public final class TodayKnowledgeAdapter extends FeatureAdapter {
    public TodayKnowledgeAdapter(BaseActivity baseActivity, ImageLoader imageLoader, r1.p.a.l<? super TodayInHistoryContentModel, r1.k> historyListener, r1.p.a.l<? super TodayEventContentModel, r1.k> eventListener) {
        super(baseActivity, "BaseAdapter");
        j.e(baseActivity, "activity");
        j.e(imageLoader, "imageLoader");
        j.e(historyListener, "historyListener");
        j.e(eventListener, "eventListener");
        // One controller per row type. History rows get only their listener; event rows also need
        // the image loader.
        addControllers(new TodayInHistoryAdapter(baseActivity, historyListener), new TodayEventAdapter(imageLoader, eventListener));
    }
}
