/*
 * Carries out the item chosen from a custom group's action sheet. Play rebuilds the group's
 * Ambience list from the stored pairs and passes it to the launcher's callback. Edit opens a name
 * editor prefilled with the group's name, whose listener renames and saves. Delete asks for
 * confirmation and then runs DeleteGroupAction. Any other id is ignored. Everything outside the
 * group comes from the CustomGroupMenuLauncher that created this listener.
 */
package app.concentration.sound;

import app.dialog.ChecklistDialog;
import app.dialog.ConfirmationDialogFragment;
import app.focus.playlist.Ambience;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationGroupList;
import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationSoundGroup;

import java.util.ArrayList;

public final class GroupMenuClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
	public final CustomGroupMenuLauncher this$0;
	public final CustomConcentrationSoundGroup $group;

	public GroupMenuClickListener(CustomGroupMenuLauncher customGroupMenuLauncher, CustomConcentrationSoundGroup customConcentrationSoundGroup) {
		super(1);
		this.this$0 = customGroupMenuLauncher;
		this.$group = customConcentrationSoundGroup;
	}

	@Override // kotlin.jvm.functions.Function1
	public kotlin.Unit invoke(Integer num) {
		invoke(num.intValue());
		return kotlin.Unit.INSTANCE;
	}

	public final void invoke(int i) {
		// Ids are checked as play first, then anything that is not edit, which may be delete or an
		// unknown id, and finally edit in the last else branch.
		if (i == R.id.action_play) {
			Ambience[] values = Ambience.values();
			Iterable pairs = this.$group.getPairs();
			ArrayList arrayList = new ArrayList();
			// Restores each stored (ordinal, volume) pair, skipping ordinals that no longer exist.
			for (kotlin.Pair fVar : (Iterable<kotlin.Pair>) pairs) {
				int index = ((Number) fVar.getFirst()).intValue();
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "$this$getOrNull");
				Ambience ambience = null;
				// It returns null for an ordinal outside 0 to length minus 1. With 5 constants,
				// ordinal 7 or -1 gives null and the pair is dropped, while ordinal 2 gives
				// values[2].
				Ambience ambience2 = (index < 0 || index > values.length + (-1)) ? null : values[index];
				if (ambience2 != null) {
					// The volume is written onto the shared enum constant. Every holder of that
					// constant therefore sees the restored volume, and not just this list.
					ambience2.volume = ((Number) fVar.getSecond()).intValue();
					ambience = ambience2;
				}
				if (ambience != null) {
					arrayList.add(ambience);
				}
			}
			// The list may be shorter than the stored pairs, or even empty, if every ordinal was
			// out of range.
			this.this$0.$callback.invoke(arrayList);
		} else if (i != R.id.action_edit) {
			if (i == R.id.action_delete) {
				CustomGroupMenuLauncher customGroupMenuLauncher = this.this$0;
				ConcentrationSoundViewModel concentrationSoundViewModel = customGroupMenuLauncher.$viewController;
				BaseActivity baseActivity = customGroupMenuLauncher.$it;
				CustomConcentrationGroupList customConcentrationGroupList2 = customGroupMenuLauncher.$this_apply;
				CustomConcentrationSoundGroup customConcentrationSoundGroup = this.$group;
				// Passing false is part of the dialog call. Deletion and saving happen only when
				// the dialog runs the DeleteGroupAction.
				ConfirmationDialogFragment.companion.show(baseActivity, R.string.sure_you_want_to_delete, false, new DeleteGroupAction(customConcentrationGroupList2, customConcentrationSoundGroup, concentrationSoundViewModel));
			}
		} else {
			CustomGroupMenuLauncher customGroupMenuLauncher2 = this.this$0;
			ConcentrationSoundViewModel concentrationSoundViewModel2 = customGroupMenuLauncher2.$viewController;
			androidx.fragment.app.FragmentActivity eVar = customGroupMenuLauncher2.$it;
			int i2 = customGroupMenuLauncher2.$position;
			CustomConcentrationSoundGroup customConcentrationSoundGroup2 = this.$group;
			// The current name is prefilled, and saving goes through GroupNameEditListener, which
			// renames the group in place.
			ChecklistDialog checklistDialog = new ChecklistDialog(R.string.playlist_name, 0, R.string.save, 1, customConcentrationSoundGroup2.getName(), 0, new GroupNameEditListener(customConcentrationSoundGroup2, concentrationSoundViewModel2), null, 128);
			// The launcher's position value is used as the theme id of the editor.
			FeatureDialogFragment.Companion.withThemeId(checklistDialog, i2);
			checklistDialog.show(eVar.getSupportFragmentManager(), "editor");
		}
	}
}
