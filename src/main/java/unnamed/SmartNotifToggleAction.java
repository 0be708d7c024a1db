/*
 * Turns smart notifications on or off for the activity's user and confirms with a toast. Kind 0
 * switches them on and replaces the feature list with four fixed features before saving. Kind 1
 * switches them off and saves, keeping whatever feature list the model already had. Other kinds
 * throw a NullPointerException.
 */
package unnamed;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.SmartNotifModel;
import in.velmevia.besuccessful.other.FEATURES;

import app.base.CoroutineUtils;
import app.base.MainViewModel;

public final class SmartNotifToggleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SmartNotifToggleAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            SmartNotifModel smartNotif = ((MainViewModel) this.target).activity.getUser().getSmartNotifModel();
            smartNotif.setOn(true);
            // Turning on resets the selection to these four every time, overwriting any earlier
            // choice of features.
            smartNotif.setFeatures(kotlin.collections.CollectionsKt.listOf(new FEATURES[]{FEATURES.TODAY_TODO_FEATURE, FEATURES.CONCENTRATION_SOUND_FEATURE, FEATURES.NOTES_FEATURE, FEATURES.POMODORO_FEATURE}));
            ((MainViewModel) this.target).activity.getUser().saveSmartNotifFeatures(smartNotif);
            // The toast uses the application context held by the view model, not the activity.
            CoroutineUtils.showToast(((MainViewModel) this.target).app, R.string.smart_notification_is_on);
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            SmartNotifModel smartNotif2 = ((MainViewModel) this.target).activity.getUser().getSmartNotifModel();
            smartNotif2.setOn(false);
            ((MainViewModel) this.target).activity.getUser().saveSmartNotifFeatures(smartNotif2);
            // The feature list is not cleared, so turning on again through kind 0 replaces it
            // anyway.
            CoroutineUtils.showToast(((MainViewModel) this.target).app, R.string.smart_notification_is_off);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
