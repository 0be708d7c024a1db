/*
 * Builds the feature adapter for the concentration sound screen from four controllers. The first
 * is a play header driven by the music toggle callback. The second is the sound list, which
 * reports volume changes and unselects. The third is a snap helper that reports the chosen
 * FocusMode playlist. The fourth is the timer delegate that the caller supplies. The constructor
 * only wires the callbacks, and the owner of those callbacks does the work.
 */
package app.concentration.sound;

import app.focus.playlist.Ambience;
import app.focus.playlist.FocusMode;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.RecyclerSnapHelper;

import in.velmevia.besuccessful.activity.BaseActivity;

public final class ConcentrationSoundAdapter2 extends FeatureAdapter {
	public ConcentrationSoundAdapter2(
		BaseActivity activity,
		SoundTimerDelegate timerViewController,
		kotlin.jvm.functions.Function0<kotlin.Unit> musicToggleListener,
		kotlin.jvm.functions.Function1<? super Ambience, kotlin.Unit> volumeListener,
		kotlin.jvm.functions.Function1<? super Ambience, kotlin.Unit> unselectListener,
		kotlin.jvm.functions.Function1<? super FocusMode, kotlin.Unit> playlistListener) {

		// The superclass call must come first in Java, so the null checks on the parameters run
		// only after the base adapter has been built with this tag.
		super(activity, "ConcentrationSoundAdapter");

		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timerViewController, "timerViewController");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(musicToggleListener, "musicToggleListener");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(volumeListener, "volumeListener");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unselectListener, "unselectListener");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playlistListener, "playlistListener");

		// The four controllers are handed over in a fixed order. Only the timer controller is
		// created outside this class, and the other three are built here from the listener
		// parameters.
		addControllers(
			new PlayHeaderDelegate(musicToggleListener),
			new ConcentrationSoundAdapter(volumeListener, unselectListener),
			new RecyclerSnapHelper<>(playlistListener, false),
			timerViewController
		);
	}

}
