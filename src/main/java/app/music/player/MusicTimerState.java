/*
 * Holds a timer's seconds count and a playing flag as a mutable value object that is compared on
 * both fields.
 */
package app.music.player;

public final class MusicTimerState {
    public boolean isPlaying;
    public int seconds;

    public MusicTimerState(int i, boolean z) {
        this.seconds = i;
        this.isPlaying = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MusicTimerState) {
                MusicTimerState musicTimerState = (MusicTimerState) obj;
                if (this.seconds == musicTimerState.seconds && this.isPlaying == musicTimerState.isPlaying) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: seconds 90 and isPlaying true give 90*31 + 1 = 2791; Integer.hashCode returns
        // the value itself.
        int hashCode = Integer.hashCode(this.seconds) * 31;
        return hashCode + (this.isPlaying ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text form is labelled SoundTimerContentModel, not the class name.
        StringBuilder builder = new StringBuilder("SoundTimerContentModel(");
        builder.append("seconds=");
        builder.append(this.seconds);
        builder.append(", ");
        builder.append("isPlaying=");
        builder.append(this.isPlaying);
        builder.append(")");
        return builder.toString();
    }
}
