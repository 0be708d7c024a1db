/*
 * Two-argument callback that copies its Boolean into the checked flag of the fragment's other-app
 * details model, reached through the AppLockFragmentRef, and then saves the config.
 */
package app.lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingFlagSetter extends Lambda<Unit> implements Function2<Boolean, Object, Unit> {
    public final AppLockFragmentRef owner;

    public SettingFlagSetter(AppLockFragmentRef appLockFragmentRef) {
        super(2);
        this.owner = appLockFragmentRef;
    }

    @Override
    public Unit invoke(Boolean obj, Object obj2) {
        // Unboxing throws if the Boolean is null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AppWelleVexFragment appWelleVexFragment = this.owner.fragment;
        appWelleVexFragment.getOtherAppDetailsModel().checked = booleanValue;
        appWelleVexFragment.saveLockConfig();
        return Unit.INSTANCE;
    }
}
