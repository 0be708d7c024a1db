/*
 * Handles the choice of an age band as a one-argument Kotlin function that takes the BaseActivity.
 * It logs an analytics event, starts saving the band's lower bound to SharedPrefs in the
 * background, then hands the activity on to the callback. The mode fixes the band: for example,
 * mode 1 logs "age_20_30" and saves 20.
 */
package unnamed;

import app.analytics.AnalyticsManager;
import app.base.CoroutineUtils;
import app.prefs.SharedPrefs;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class AgeRangeSelectListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Receives the same BaseActivity after the save has been started. It is held as Object and
     * cast to Function1 only when invoked.
     */
    public final Object callback;
    public final Object extra;
    public final int mode;
    public final Object target;

    public AgeRangeSelectListener(int mode, Object obj, Object obj2, Object callback) {
        super(1);
        this.mode = mode;
        this.target = obj;
        this.extra = obj2;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        if (i == 0) {
            BaseActivity baseActivity = (BaseActivity) obj;
            ((AnalyticsManager) this.target).logEvent("age_10_20");
            // launch returns without waiting, so the callback below runs while AgeRangeSaveBlock
            // may still be running on the Default dispatcher. The job lives in GlobalScope,
            // outside any activity lifecycle.
            CoroutineUtils.launch$default(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new AgeRangeSaveBlock(10, (SharedPrefs) this.extra, null), 2, null);
            ((kotlin.jvm.functions.Function1) this.callback).invoke(baseActivity);
            return unit;
        } else if (i == 1) {
            BaseActivity baseActivity2 = (BaseActivity) obj;
            ((AnalyticsManager) this.target).logEvent("age_20_30");
            CoroutineUtils.launch$default(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new AgeRangeSaveBlock(20, (SharedPrefs) this.extra, null), 2, null);
            ((kotlin.jvm.functions.Function1) this.callback).invoke(baseActivity2);
            return unit;
        } else if (i == 2) {
            BaseActivity baseActivity3 = (BaseActivity) obj;
            ((AnalyticsManager) this.target).logEvent("age_30_plus");
            CoroutineUtils.launch$default(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), null, new AgeRangeSaveBlock(30, (SharedPrefs) this.extra, null), 2, null);
            ((kotlin.jvm.functions.Function1) this.callback).invoke(baseActivity3);
            return unit;
        } else {
            throw null;
        }
    }
}
