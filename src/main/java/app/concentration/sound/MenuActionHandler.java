/*
 * Handles a menu item id for the concentration sound screen. One id opens a picker of the user's
 * custom playlists, another saves the currently selected ambience sounds as a new playlist, and
 * any other id does nothing. Both paths read state from the controller, such as the activity,
 * theme, view model and user manager. The selection being saved is the per-entry selected flag on
 * the Ambience enum, the same flags the playback and playlist handlers read and set. Saving is
 * gated on the concentration sound feature; without it the activity shows the pro feature details
 * instead.
 */
package app.concentration.sound;

import app.ads.UserManager;
import app.model.ContentPosition;
import app.model.ItemStyle;
import app.model.ListItem2;
import app.focus.playlist.Ambience;
import app.ui.base.ItemViewDelegate;
import app.dialog.ChecklistDialog;
import app.ui.adapter.PermissionContentModel;
import app.ui.picker.IconPickerDialog;
import app.base.CoroutineUtils;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationGroupList;
import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationSoundGroup;
import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.productivity.concnetration_sound.ConcentrationSoundViewController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MenuActionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final ConcentrationSoundViewController controller;

    public MenuActionHandler(ConcentrationSoundViewController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Unit invoke(Integer num) {
        int i = num.intValue();
        ConcentrationSoundViewController controller = this.controller;
        int themeId = controller.themeId;
        BaseActivity activity = controller.activity;
        if (i != R.id.action_save_playlist) {
            if (i != R.id.action_show_playlist) {
                return Unit.INSTANCE;
            }
            ConcentrationSoundViewModel viewmodel = controller.viewModel;
            CustomConcentrationGroupList playlist = viewmodel.customPlaylist;
            PlaylistSelectionHandler playlistGroupListener = new PlaylistSelectionHandler(controller);
            // With no saved groups the user gets a toast and no dialog is built.
            if (playlist.getList().isEmpty()) {
                CoroutineUtils.showToast(activity, R.string.no_playlist_found_create);
                return Unit.INSTANCE;
            }
            List<Object> list = new ArrayList<>();
            for (CustomConcentrationSoundGroup group : playlist.getList()) {
                ContentPosition style = ContentPosition.CONTENT_MID;
                String name = group.getName();
                // Each saved group becomes one row with the mixer icon and the group's name as its
                // text, and the group object itself is passed into the row as well.
                list.add(new ListItem2(R.drawable.ic_music_mixer_black_24dp, R.string.blank, 0, false, false, group, null, style, null, null, null, name, null, false, 5888));
            }
            // The launcher receives the view model and the same playlist object the rows were
            // built from, plus the selection handler created above.
            CustomGroupMenuLauncher customPlaylistPickerListener = new CustomGroupMenuLauncher(activity, playlistGroupListener, viewmodel, themeId, playlist);
            AcceptAllFilter customPlaylistPickerDismiss = AcceptAllFilter.INSTANCE;
            EmptyList selectionMode = EmptyList.INSTANCE;
            String string = activity.getString(R.string.custom_playlist);
            ItemViewDelegate[] viewDelegates = {new PermissionContentModel(null, null, 3)};
            new IconPickerDialog<>(themeId, customPlaylistPickerListener, customPlaylistPickerDismiss, list, selectionMode, 1, string, viewDelegates)
                    .show(activity.getSupportFragmentManager(), "picker");
            return Unit.INSTANCE;
        }

        UserManager userManager = controller.userManager;
        FEATURES feature = FEATURES.CONCENTRATION_SOUND_FEATURE;
        if (userManager.hasFeature(feature)) {
            ConcentrationSoundViewController controller2 = this.controller;
            List<Ambience> list2 = new ArrayList<>();
            // Selected sounds are collected in enum declaration order, so the saved group lists
            // them in that order whatever order they were picked in.
            for (Ambience element : Ambience.values()) {
                if (element.selected) list2.add(element);
            }

            List<Ambience> list3 = kotlin.collections.CollectionsKt.toList(list2);
            // Saving an empty selection is refused with a toast before any dialog opens.
            if (list3.isEmpty()) {
                CoroutineUtils.showToast(controller2.activity, R.string.select_concentration_sound);
                return Unit.INSTANCE;
            }
            CustomGroupSaver listener = new CustomGroupSaver(list3, controller2);
            ChecklistDialog dialog = new ChecklistDialog(R.string.playlist_name, 0, R.string.save, 1, "", 0, listener, null, 128);
            // The theme is applied to the dialog before show so it opens in the controller's
            // theme.
            FeatureDialogFragment.Companion.withThemeId(dialog, controller2.themeId);
            dialog.show(controller2.activity.getSupportFragmentManager(), "editor");
            return Unit.INSTANCE;
        }

        this.controller.activity.showFeatureDetails(feature, R.string.pro_only_feature_details);
        return Unit.INSTANCE;
    }
}
