/*
 * Lists the selectable sound modes, each tying drawable, string and id resources to a provider
 * that turns an int into a list of Ambience sounds. The constructor resolves autoPlay, repeatCount
 * and visible from the passed values and a defaults bit mask, so the mask, not the literal
 * arguments, decides the final flags. ModeItem reads the icon, id and title through the getters.
 * Each constant is a shared singleton, so its mutable repeatCount is seen by all code holding that
 * mode.
 */
package app.focus.playlist;

import app.model.ModeItem;

import in.goodapp.productivity.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public enum FocusMode implements ModeItem {
    MIXER(
        R.drawable.ic_music_mixer_black_24dp,
        R.string.mixer,
        R.string.mixer_playlist,
        R.id.mixer,
        RandomPlaylist.INSTANCE,
        false,
        0,
        false,
        96
    ),
    WORKING(
        R.drawable.ic_productivity_black_24dp,
        R.string.working,
        R.string.working_playlist,
        R.id.working,
        WorkingPlaylist.INSTANCE,
        true,
        0,
        false,
        192
    ),
    RESTING(
        R.drawable.ic_sofa_black_24dp,
        R.string.resting,
        R.string.resting_playlist,
        R.id.resting,
        RestingPlaylist.INSTANCE,
        true,
        0,
        false,
        192
    ),
    MOTIVATION(
        R.drawable.ic_thumbs_up_black_24dp,
        R.string.motivation,
        R.string.motivation_playlist,
        R.id.motivation,
        MotivationPlaylist.INSTANCE,
        true,
        0,
        false,
        192
    ),
    SLEEP(
        R.drawable.ic_bedtime_black_24dp,
        R.string.sleep_playlist,
        R.string.sleep_playlist_subtitle,
        R.id.sleep,
        SleepPlaylist.INSTANCE,
        true,
        0,
        false,
        192
    ),
    STUDY(
        R.drawable.ic_read_black_24dp,
        R.string.study,
        R.string.study_playlist,
        R.id.study,
        StudyPlaylist.INSTANCE,
        true,
        0,
        false,
        192
    ),
    THINKING(
        R.drawable.ic_innovation_black_24dp,
        R.string.thinking,
        R.string.thinking_playlist,
        R.id.thinking,
        ThinkingPlaylist.INSTANCE,
        true,
        0,
        false,
        192
    ),
    WRITING(
        R.drawable.ic_notebook_black_24dp,
        R.string.writing,
        R.string.writing_playlist,
        R.id.writing,
        WritingPlaylist.INSTANCE,
        true,
        0,
        false,
        192
    ),
    NOISE_BLOCK(
        R.drawable.ic_noise_block_black_24dp,
        R.string.noise_blocker,
        R.string.noise_blocker_playlist,
        R.id.noise_block,
        NoiseBlockPlaylist.INSTANCE,
        true,
        0,
        false,
        192
    ),
    NONE(
        R.drawable.ic_clear_list_black_24dp,
        R.string.clear,
        R.string.blank,
        R.id.action_unselect,
        EmptyPlaylist.INSTANCE,
        false,
        0,
        false,
        96
    );

    /**
     * Worked example: WORKING passes mask 192 (0x40 | 0x80), so autoPlay stays true, repeatCount
     * becomes 1 and visible becomes true; MIXER and NONE pass 96 (0x20 | 0x40), so autoPlay is
     * false, repeatCount is 1 and visible keeps its passed false.
     */
    FocusMode(int iconRes, int titleRes, int subtitleRes, int idRes, Function1 playlistProvider,
              boolean autoPlay, int repeatCount, boolean visible, int defaultsMask) {
        // defaultsMask bits select defaults: 0x20 autoPlay = false, 0x40 repeatCount = 1, 0x80 visible = true
        boolean resolvedAutoPlay = (defaultsMask & 0x20) != 0 ? false : autoPlay;
        // Every constant's mask includes 0x40, so each mode starts with repeatCount 1 whatever
        // count is passed in.
        int resolvedRepeatCount = (defaultsMask & 0x40) != 0 ? 1 : repeatCount;
        boolean resolvedVisible = (defaultsMask & 0x80) != 0 ? true : visible;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.icon = iconRes;
        this.title = titleRes;
        this.subtitle = subtitleRes;
        this.idRes = idRes;
        this.playlistProvider = playlistProvider;
        this.autoPlay = resolvedAutoPlay;
        this.repeatCount = resolvedRepeatCount;
        this.visible = resolvedVisible;
    }

    /**
     * getIcon, getId and getTitle answer ModeItem from the *Res fields; the subtitle has no getter
     * in this class and is exposed only through the public subtitleRes and subtitle fields.
     */
    @Override
    public int getIcon() {
        return iconRes;
    }

    @Override
    public int getId() {
        return idRes;
    }

    @Override
    public int getTitle() {
        return titleRes;
    }

    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;
    /** The icon, title and subtitle resources under the names the pickers read. */
    public final int icon;
    public final int title;
    public final int subtitle;
    public final int idRes;
    /**
     * All providers except EmptyPlaylist write volumes onto the shared Ambience constants they
     * return, so calling one mode's provider can change volumes in lists returned earlier by
     * another.
     */
    public final Function1<Integer, List<Ambience>> playlistProvider;
    public final boolean autoPlay;
    public final boolean visible;
    /**
     * Unlike the other fields, repeatCount is not final; a write to it changes the value for every
     * holder of that enum constant.
     */
    public int repeatCount;
}
