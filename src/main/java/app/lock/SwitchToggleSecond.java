/*
 * Flips the owning fragment's on/off switch exactly as SwitchToggleFirst does. setChecked notifies
 * any change listener on the switch when the state changes, so listener side effects follow.
 */
package app.lock;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import in.velmevia.besuccessful.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchToggleSecond extends Lambda<Unit> implements Function1<BaseActivity, Unit> {
    public final AppWelleVexFragment owner;

    public SwitchToggleSecond(AppWelleVexFragment appWelleVexFragment) {
        super(1);
        this.owner = appWelleVexFragment;
    }

    @Override
    public Unit invoke(BaseActivity obj) {
        SwitchCompat switchCompat = AppWelleVexFragment.getViews(this.owner).onOffSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "views.onOffSwitch");
        CompoundButton switchCompat2 = AppWelleVexFragment.getViews(this.owner).onOffSwitch;
        Intrinsics.checkNotNullExpressionValue(switchCompat2, "views.onOffSwitch");
        // Sets the switch to the opposite of its current state; calling this twice returns the
        // switch to where it started.
        switchCompat.setChecked(!switchCompat2.isChecked());
        return Unit.INSTANCE;
    }
}
