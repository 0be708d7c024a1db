/*
 * Holds the concentration player's display state (playing, loading and a title) as a value object
 * whose equality, hash and text form cover all three fields.
 */
package app.focus.playlist;

import kotlin.jvm.internal.Intrinsics;

public final class ConcentrationPlayerState {
    public boolean isLoading;
    public boolean isPlaying;
    public String title;

    public ConcentrationPlayerState() {
        this(false, false, (String) null, 7);
    }

    public ConcentrationPlayerState(boolean z, boolean z2, String str, int i) {
        // The mask follows the default-argument pattern: bit 1 forces isPlaying to false and bit 2
        // forces isLoading to false. The no-argument constructor passes 7, so both flags start
        // false.
        z = (i & 1) != 0 ? false : z;
        z2 = (i & 2) != 0 ? false : z2;
        this.isPlaying = z;
        this.isLoading = z2;
        // The title starts null in every instance built here.
        this.title = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConcentrationPlayerState) {
                ConcentrationPlayerState concentrationPlayerState = (ConcentrationPlayerState) obj;
                if (this.isPlaying == concentrationPlayerState.isPlaying && this.isLoading == concentrationPlayerState.isLoading && Intrinsics.areEqual(this.title, concentrationPlayerState.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: isPlaying true, isLoading false and title null give (1*31 + 0)*31 + 0 = 961.
        int i = (this.isPlaying ? 1 : 0) * 31;
        int i2 = (i + (this.isLoading ? 1 : 0)) * 31;
        String str = this.title;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConcentrationSoundStateContentModel(");
        builder.append("isPlaying=");
        builder.append(this.isPlaying);
        builder.append(", ");
        builder.append("isLoading=");
        builder.append(this.isLoading);
        builder.append(", ");
        builder.append("title=");
        builder.append(this.title);
        builder.append(")");
        return builder.toString();
    }
}
