package app.concentration.sound;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Forwards a save-playlist click to the view model's state listener as R.id.action_save_playlist.
 */
public final class SavePlaylistClickListener extends r1.p.b.k implements r1.p.a.l<BaseActivity, r1.k> {
    public final ConcentrationSoundViewModel $viewController;

    public SavePlaylistClickListener(ConcentrationSoundViewModel concentrationSoundViewModel) {
        super(1);
        this.$viewController = concentrationSoundViewModel;
    }

    @Override // r1.p.a.l
    public r1.k invoke(BaseActivity baseActivity) {
        invoke2(baseActivity);
        return r1.k.a;
    }

    public final void invoke2(BaseActivity baseActivity) {
        r1.p.a.l onStateChanged = this.$viewController.onStateChanged;
        // With no listener attached, the click does nothing.
        if (onStateChanged != null) {
            onStateChanged.invoke(R.id.action_save_playlist);
        }
    }
}
