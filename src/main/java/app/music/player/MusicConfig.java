/*
 * Describes one sound to play: a display name, a volume, and a stream url that also serves as the
 * player's lookup key. It is an immutable value object compared on all three fields.
 */
package app.music.player;

import kotlin.jvm.internal.Intrinsics;

public final class MusicConfig {
    public final String name;
    public final String url;
    public final float volume;

    public MusicConfig(String str, String str2, float f) {
        // A null name or url is rejected before any field is set.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "url");
        this.name = str;
        this.url = str2;
        this.volume = f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MusicConfig) {
                MusicConfig musicConfig = (MusicConfig) obj;
                // Float.compare treats two NaN volumes as equal and keeps 0.0 and -0.0 apart,
                // unlike ==.
                if (Intrinsics.areEqual(this.name, musicConfig.name) && Intrinsics.areEqual(this.url, musicConfig.url) && Float.compare(this.volume, musicConfig.volume) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Example: name "a" (hash 97), url "b" (hash 98) and volume 0f (hash 0) give ((97*31) +
        // 98)*31 + 0 = 96255.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.url;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return Float.hashCode(this.volume) + ((hashCode + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MusicConfig(name=");
        builder.append(this.name);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", volume=");
        builder.append(this.volume);
        builder.append(")");
        return builder.toString();
    }

    public MusicConfig(String str, String str2, float f, int i) {
        // Bit 4 of the mask replaces the volume argument with 100; the other bits leave it as
        // passed.
        f = (i & 4) != 0 ? 100.0f : f;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "url");
        this.name = str;
        this.url = str2;
        this.volume = f;
    }
}
