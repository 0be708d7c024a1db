/*
 * A rename callback for a custom sound group. It sets the entered text as the group's name, saves
 * the view model state and always reports success. It works on the group object itself, so the
 * list that holds the group sees the new name without being changed.
 */
package app.concentration.sound;

import in.velmevia.besuccessful.model.concentration_sound.CustomConcentrationSoundGroup;

public final class GroupNameEditListener extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<String, Boolean> {
    public final CustomConcentrationSoundGroup $group;
    public final ConcentrationSoundViewModel $viewController;

    public GroupNameEditListener(CustomConcentrationSoundGroup customConcentrationSoundGroup, ConcentrationSoundViewModel concentrationSoundViewModel) {
        super(1);
        this.$group = customConcentrationSoundGroup;
        this.$viewController = concentrationSoundViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(String str) {
        return Boolean.valueOf(invoke2(str));
    }

    public final boolean invoke2(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        // The name is accepted as given, and an empty string or a duplicate name is stored
        // unchanged.
        this.$group.setName(str);
        this.$viewController.saveState();
        return true;
    }
}
