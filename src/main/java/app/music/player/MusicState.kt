/*
 * Describes one playback request: a music type, its track configs, and a countdown in
 * remainingSeconds that the player decrements while the request is loaded.
 */
package app.music.player

class MusicState(var autoPlay: Boolean, @JvmField val type: MusicType, vararg val config: MusicConfig) {
    @JvmField var remainingSeconds: Int = 0

    /**
     * Compares type and config contents, using contentEquals because config is a vararg array. The
     * autoPlay and remainingSeconds fields are left out, so the ticking countdown never changes
     * equality or the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MusicState

        if (type != other.type) return false
        if (!config.contentEquals(other.config)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + config.contentHashCode()
        return result
    }
}
