/*
 * Turns a FocusMode into concentration playback. A hidden mode skips any UI and feeds the next of
 * its ten flavors straight to the selection listener. A visible mode opens a picker with a header
 * card for the mode, an optional pro header, and ten flavor rows numbered 1 to 10. Picks from that
 * picker go to a handler that is given the feature flag, the mode, the listener and the activity.
 */
package app.concentration.sound;

import app.model.ContentPosition;
import app.model.HeaderItem;
import app.model.ItemStyle;
import app.model.ListItem2;
import app.model.MarginModel;
import app.model.MarginPresets;
import app.model.RichCardItem;
import app.focus.playlist.Ambience;
import app.focus.playlist.FocusMode;
import app.ui.base.ItemViewDelegate;
import app.ui.adapter.PermissionContentModel;
import app.ui.picker.IconPickerDialog;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

public final class PlaylistPickerLauncher extends Lambda<Unit> implements Function1<FocusMode, Unit> {

    public final ConcentrationSoundViewController controller;

    public PlaylistPickerLauncher(ConcentrationSoundViewController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Unit invoke(FocusMode playlist) {
        ConcentrationSoundViewController controller = this.controller;
        int themeId = controller.themeId;
        BaseActivity activity = controller.activity;
        // The feature flag is read once, when the picker is built, not when an item is chosen.
        boolean hasFeature = controller.userManager.hasFeature(FEATURES.CONCENTRATION_SOUND_FEATURE);
        PlaylistSelectedListener listener = new PlaylistSelectedListener(this);

        if (!playlist.visible) {
            // Cycle through the ten flavors without showing the picker
            int flavor = playlist.repeatCount % 10;
            playlist.repeatCount = flavor;
            Function1<Integer, List<Ambience>> provider = playlist.playlistProvider;
            playlist.repeatCount = flavor + 1;
            listener.invoke(provider.invoke(flavor));
            return Unit.INSTANCE;
        }

        String title = activity.getString(playlist.title);

        List<Object> items = new ArrayList<>();
        int iconRes = playlist.icon;
        int titleRes = playlist.title;
        int subtitle = playlist.subtitle;
        ContentPosition gradient = ContentPosition.ATTENTION_GRADIENT;
        MarginModel position = MarginPresets.DEFAULT;
        items.add(new RichCardItem(iconRes, titleRes, subtitle, null, null, 0, 0, gradient, null, null, null, 0.0f, 0, null, position, false, 49016));
        // The pro playlists header is only added for modes with autoPlay set, and it sits between
        // the card and the flavor rows.
        if (playlist.autoPlay) {
            items.add(new HeaderItem(R.string.pro_playlists, 17, null, position, 4));
        }

        IntIterator it = new IntRange(1, 10).iterator();
        while (it.hasNext()) {
            int i = it.nextInt();
            // Each row carries its flavor number i as the payload and is labeled with the
            // formatted flavor string; flavor 1 gets the free suffix, the others a blank string.
            items.add(new ListItem2(playlist.icon, 0, playlist.title, false, false, Integer.valueOf(i), null, ContentPosition.CONTENT_PLAIN, null, null, null, activity.getString(R.string.flavor_x, i) + " " + activity.getString(i == 1 ? R.string.free : R.string.blank), null, false, 14080));
        }

        PlaylistSelectionHandler2 pickerItemListener = new PlaylistSelectionHandler2(hasFeature, playlist, listener, activity);
        AlwaysTrueFilter dismissListener = AlwaysTrueFilter.instance;
        EmptyList selectionMode = EmptyList.INSTANCE;
        // The mode's title string is formatted into the dialog title.
        String dialogTitle = activity.getString(R.string.select_playlist_flavor, title);
        ItemViewDelegate[] viewDelegates = {new PermissionContentModel(null, null, 3)};
        new IconPickerDialog<>(themeId, pickerItemListener, dismissListener, items, selectionMode, 1, dialogTitle, viewDelegates)
                .show(activity.getSupportFragmentManager(), "picker");
        return Unit.INSTANCE;
    }
}
