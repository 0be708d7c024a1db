/*
 * A confirmed-delete action that removes one custom group from the group list and then saves the
 * view model state. GroupMenuClickListener gives it to a confirmation dialog, so it runs only
 * after the user confirms.
 */
package app.concentration.sound;

import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationGroupList;
import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationSoundGroup;

public final class DeleteGroupAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CustomConcentrationGroupList $groups;
    public final CustomConcentrationSoundGroup $group;
    public final ConcentrationSoundViewModel $viewController;

    public DeleteGroupAction(CustomConcentrationGroupList customConcentrationGroupList, CustomConcentrationSoundGroup customConcentrationSoundGroup, ConcentrationSoundViewModel concentrationSoundViewModel) {
        super(0);
        this.$groups = customConcentrationGroupList;
        this.$group = customConcentrationSoundGroup;
        this.$viewController = concentrationSoundViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public kotlin.Unit invoke() {
        invoke2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke2() {
        // remove matches by equals and drops the first match only. If the group is not in the
        // list, nothing is removed, but the state is still saved.
        this.$groups.getList().remove(this.$group);
        // Saving comes after the removal, so the persisted state leaves the group out.
        this.$viewController.saveState();
    }
}
