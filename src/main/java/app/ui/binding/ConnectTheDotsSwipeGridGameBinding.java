/*
 * Reuses the play-pause section's lookup to build the game screen's binding. It then copies those
 * views into this subclass, so both types refer to the same view objects.
 */
package app.ui.binding;

import android.view.View;

/**
 * Views of the connect-the-dots (LanvaLia) game screen: the same views as PlayPauseSectionBinding,
 * so the listeners that read them as a PlayPauseSectionBinding get these.
 */
public final class ConnectTheDotsSwipeGridGameBinding extends PlayPauseSectionBinding {

    private ConnectTheDotsSwipeGridGameBinding(PlayPauseSectionBinding views) {
        // The slots passed null are views this binding does not keep, so reading those fields
        // gives null.
        super(null, views.actionMenu, views.bonusModeTv, views.lanvaLiaGame, views.lanvaLiaLottie,
                null, null, null, views.gameLevel, views.header, views.levelTv,
                views.notPlayingViewsParent, null, views.playPauseLottie, views.plusScore,
                views.scoreTv, views.soundSwitch, views.timerTv, views.topBarViewsGroup);
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static ConnectTheDotsSwipeGridGameBinding bind(View rootView) {
        // Lookup failures come from PlayPauseSectionBinding.bind, so this screen needs every view
        // that binding requires.
        return new ConnectTheDotsSwipeGridGameBinding(PlayPauseSectionBinding.bind(rootView));
    }
}
