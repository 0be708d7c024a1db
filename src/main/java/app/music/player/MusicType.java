/*
 * Names the kinds of audio the player can serve, with NONE for no kind.
 */
package app.music.player;

public enum MusicType {
    MUSIC_TYPE_NONE,
    MUSIC_TYPE_RELAX_MUSIC,
    MUSIC_TYPE_DEEP_BREATHING,
    MUSIC_TYPE_CONCENTRATION
}
