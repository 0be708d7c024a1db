package app.concentration.sound;

import app.focus.playlist.Ambience;
import app.focus.playlist.FocusMode;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.RecyclerSnapHelper;

import in.velmevia.besuccessful.activity.BaseActivity;

/**
 * Adapter that builds the concentration sound screen from four controllers. Each controller
 * receives only the callbacks it needs.
 */
public final class ConcentrationSoundAdapter2 extends FeatureAdapter {
	public ConcentrationSoundAdapter2(
		BaseActivity activity,
		SoundTimerDelegate timerViewController,
		r1.p.a.a<r1.k> musicToggleListener,
		r1.p.a.l<? super Ambience, r1.k> volumeListener,
		r1.p.a.l<? super Ambience, r1.k> unselectListener,
		r1.p.a.l<? super FocusMode, r1.k> playlistListener) {

		super(activity, "ConcentrationSoundAdapter");

		r1.p.b.j.e(activity, "activity");
		r1.p.b.j.e(timerViewController, "timerViewController");
		r1.p.b.j.e(musicToggleListener, "musicToggleListener");
		r1.p.b.j.e(volumeListener, "volumeListener");
		r1.p.b.j.e(unselectListener, "unselectListener");
		r1.p.b.j.e(playlistListener, "playlistListener");

		// Controllers are registered in this order: the play header, the sound list, the playlist
		// snap helper, then the timer delegate.
		addControllers(
			new PlayHeaderDelegate(musicToggleListener),
			new ConcentrationSoundAdapter(volumeListener, unselectListener),
			new RecyclerSnapHelper<>(playlistListener, false),
			timerViewController
		);
	}

}
