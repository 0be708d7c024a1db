/*
 * Activity callback that logs the analytics event "notif_clear_phone_frm_home" and then passes "*"
 * to the notification assistant's remove-from-tray package-id setter. The activity argument is not
 * used.
 */
package app.home;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class NotifClearLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final HomeViewModelHolder holder;

    public NotifClearLambda(HomeViewModelHolder viewModelHolder) {
        super(1);
        holder = viewModelHolder;
    }

    @Override
    public kotlin.Unit invoke(BaseActivity obj) {
        BaseActivity activity = (BaseActivity) obj;
        holder.viewModel.analytics.logEvent("notif_clear_phone_frm_home");
        holder.viewModel.notificationAssistant.setRemoveFromNotificationTrayPackageids("*");
        return kotlin.Unit.INSTANCE;
    }
}
