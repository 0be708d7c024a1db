/*
 * Handles the selection of a custom sound group by opening an action sheet with play, edit and
 * delete. It keeps the activity, the play callback, the view model, a position value and the group
 * list. GroupMenuClickListener reads all of them later to carry out the chosen action.
 */
package app.concentration.sound;

import app.base.CoroutineUtils;
import app.dialog.ActionItem;
import app.ui.contract.SelectionHolder;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.activity.BaseActivity;
import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationGroupList;
import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationSoundGroup;

import java.util.List;

public final class CustomGroupMenuLauncher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends SelectionHolder<CustomConcentrationSoundGroup>>, kotlin.Unit> {
    public final BaseActivity $it;
    /**
     * It receives the list of Ambience values that the play action rebuilds.
     */
    public final kotlin.jvm.functions.Function1 $callback;
    public final ConcentrationSoundViewModel $viewController;
    /**
     * It is passed as the theme id of the rename dialog.
     */
    public final int $position;
    /**
     * It is the list from which the delete action removes the group.
     */
    public final CustomConcentrationGroupList $this_apply;

    public CustomGroupMenuLauncher(BaseActivity baseActivity, kotlin.jvm.functions.Function1 lVar, ConcentrationSoundViewModel concentrationSoundViewModel, int i, CustomConcentrationGroupList customConcentrationGroupList) {
        super(1);
        this.$it = baseActivity;
        this.$callback = lVar;
        this.$viewController = concentrationSoundViewModel;
        this.$position = i;
        this.$this_apply = customConcentrationGroupList;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(List<? extends SelectionHolder<CustomConcentrationSoundGroup>> list) {
        invoke2((List<SelectionHolder<CustomConcentrationSoundGroup>>) list);
        return kotlin.Unit.INSTANCE;
    }

    // Opens the action menu for the selected group, with "play" placed first.
    public final void invoke2(List<SelectionHolder<CustomConcentrationSoundGroup>> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // An empty selection opens no menu. Only the first selected holder is used, so any further
        // selections are ignored.
        if (!list.isEmpty()) {
            CustomConcentrationSoundGroup selection = list.get(0).getSelection();
            // The list must be mutable, because the play entry is inserted at index 0 and pushes
            // edit and delete down.
            List<ActionItem> actions = CoroutineUtils.createEditDeleteActions();
            actions.add(0, new ActionItem(R.string.play, R.drawable.ic_play_circle_filled_black_24dp, R.id.action_play, null, null, 24));
            CoroutineUtils.showActionsSheet(this.$it, actions, new GroupMenuClickListener(this, selection));
        }
    }
}
