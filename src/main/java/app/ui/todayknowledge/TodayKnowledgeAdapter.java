/*
 * List adapter for the today-knowledge screen that combines two controllers, one for history
 * entries and one for events, each with its own click callback.
 */
package app.ui.todayknowledge;

import app.image.GoodAppImageLoader;
import app.ui.adapter.FeatureAdapter;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TodayKnowledgeAdapter extends FeatureAdapter {
    public TodayKnowledgeAdapter(BaseActivity baseActivity, GoodAppImageLoader imageLoader, kotlin.jvm.functions.Function1<? super TodayInHistoryContentModel, kotlin.Unit> historyListener, kotlin.jvm.functions.Function1<? super TodayEventContentModel, kotlin.Unit> eventListener) {
        super(baseActivity, "BaseAdapter");
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(historyListener, "historyListener");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        // The history controller is registered first and the event controller second; only the
        // event controller receives the image loader. Every argument was null-checked just above.
        addControllers(new TodayInHistoryAdapter(baseActivity, historyListener), new TodayEventAdapter(imageLoader, eventListener));
    }
}
