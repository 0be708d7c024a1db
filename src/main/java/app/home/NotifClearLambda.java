package app.home;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class NotifClearLambda extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    public final HomeViewModelHolder holder;

    public NotifClearLambda(HomeViewModelHolder viewModelHolder) {
        super(1);
        holder = viewModelHolder;
    }

    @Override
    public r1.k invoke(BaseActivity obj) {
        BaseActivity activity = (BaseActivity) obj;
        // The activity argument is unused. The event is logged before the assistant setting is
        // changed.
        holder.viewModel.analytics.logEvent("notif_clear_phone_frm_home");
        holder.viewModel.notificationAssistant.setRemoveFromNotificationTrayPackageids("*");
        return r1.k.a;
    }
}
