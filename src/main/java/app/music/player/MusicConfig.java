package app.music.player;

import r1.p.b.j;

public final class MusicConfig {
    public final String name;
    public final String url;
    public final float volume;

    public MusicConfig(String str, String str2, float f) {
        j.e(str, "name");
        j.e(str2, "url");
        this.name = str;
        this.url = str2;
        this.volume = f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MusicConfig) {
                MusicConfig musicConfig = (MusicConfig) obj;
                // Float.compare treats NaN volumes as equal to each other but keeps 0.0 and -0.0
                // apart. This matches Float.hashCode.
                if (j.a(this.name, musicConfig.name) && j.a(this.url, musicConfig.url) && Float.compare(this.volume, musicConfig.volume) == 0) {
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

    /**
     * Bit value 4 in i replaces the volume with 100; other bits leave it unchanged. Example:
     * MusicConfig(n, u, 0f, 4) has volume 100.
     */
    public MusicConfig(String str, String str2, float f, int i) {
        f = (i & 4) != 0 ? 100.0f : f;
        j.e(str, "name");
        j.e(str2, "url");
        this.name = str;
        this.url = str2;
        this.volume = f;
    }
}
