/*
 * Click action for the pro-expired card: given an activity, it routes through FeatureRouter and
 * records a "pro_expired_card_click" analytics event.
 */
package app.tags;

import app.navigation2.FeatureRouter;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProExpiredClickAction extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public static final ProExpiredClickAction instance = new ProExpiredClickAction();
    /**
     * Both fields hold the same single object.
     */
    public static final ProExpiredClickAction INSTANCE = instance;

    public ProExpiredClickAction() {
        super(1);
    }

    @Override
    public Unit invoke(BaseActivity obj) {
        BaseActivity baseActivity = (BaseActivity) obj;
        // A null activity does nothing and still returns Unit.
        if (baseActivity != null) {
            FeatureRouter.navigate$default(FeatureRouter.INSTANCE, 34, baseActivity, null, null, 12);
            baseActivity.analytics.logEvent("pro_expired_card_click");
        }
        return Unit.INSTANCE;
    }
}
