/*
 * Observes music state updates for one timer row. It refreshes the row model's playing flag from
 * the player. Only while the delegate's music type is playing does it copy the remaining seconds
 * into the model and rebind the holder, so the button shows the countdown.
 */
package app.concentration.sound;

import androidx.lifecycle.Observer;

import app.music.player.MusicState;
import app.music.player.MusicTimerState;

public final class TimerStateObserver<T> implements Observer {
    public final SoundTimerDelegate delegate;
    public final MusicTimerState model;
    public final SoundTimerViewHolder holder;

    public TimerStateObserver(SoundTimerDelegate delegate, MusicTimerState model, SoundTimerViewHolder holder) {
        this.delegate = delegate;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onChanged(Object obj) {
        MusicState info = (MusicState) obj;
        this.model.isPlaying = this.delegate.musicPlayer.isPlayingType(this.delegate.musicType);
        // When not playing, the model's seconds keep their old value and the view is not rebound.
        if (this.model.isPlaying) {
            MusicTimerState state = this.model;
            // A null update falls back to the delegate's default duration.
            state.seconds = info != null ? info.remainingSeconds : this.delegate.defaultTimerSeconds;
            this.delegate.bindViewHolder(this.holder, state);
        }
    }
}
