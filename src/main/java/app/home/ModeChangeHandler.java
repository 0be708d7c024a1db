/*
 * Callback that ignores the Boolean it receives and switches the home fragment's category
 * according to the mode argument, passing true as the second argument to switchCategory.
 */
package app.home;

import android.os.Bundle;

import app.image.AppCategory;
import in.velmevia.besuccessful.ui.home.HomeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModeChangeHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final HomeFragment fragment;

    public ModeChangeHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Boolean value) {
        value.booleanValue();
        Bundle bundle = this.fragment.getArguments();
        AppCategory appCategory;
        // A missing bundle or missing mode key counts as 2; only a mode of exactly 1 selects
        // GoodApp, so 2, 0 or any other value selects MentalWellness.
        if ((bundle != null ? bundle.getInt("mode", 2) : 2) == 1) {
            appCategory = AppCategory.GoodApp;
        } else {
            appCategory = AppCategory.MentalWellness;
        }
        this.fragment.switchCategory(appCategory, true);
        return Unit.INSTANCE;
    }
}
