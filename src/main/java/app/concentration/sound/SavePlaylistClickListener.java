/*
 * A click handler that reports the save-playlist action id to the view model's onStateChanged
 * callback. When no callback is set, the click does nothing.
 */
package app.concentration.sound;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

public final class SavePlaylistClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<BaseActivity, kotlin.Unit> {
    public final ConcentrationSoundViewModel $viewController;

    public SavePlaylistClickListener(ConcentrationSoundViewModel concentrationSoundViewModel) {
        super(1);
        this.$viewController = concentrationSoundViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(BaseActivity baseActivity) {
        invoke2(baseActivity);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2(BaseActivity baseActivity) {
        // The callback is read at click time, so a listener attached after this handler was built
        // is still used.
        kotlin.jvm.functions.Function1 onStateChanged = this.$viewController.onStateChanged;
        if (onStateChanged != null) {
            onStateChanged.invoke(R.id.action_save_playlist);
        }
    }
}
