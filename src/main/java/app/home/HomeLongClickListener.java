/*
 * Long-press listener that calls setBitValue(false, 5) on the fragment's BooleanHelper and returns
 * false, so the long press is reported as not consumed.
 */
package app.home;

import android.view.View;

import app.prefs.BooleanHelper;
import in.velmevia.besuccessful.ui.home.HomeFragment;

public final class HomeLongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public HomeLongClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View it) {
        BooleanHelper booleanHelper = this.fragment.booleanHelper;
        // booleanHelper is late-initialized, so a long press before it is set throws the Kotlin
        // uninitialized-property exception.
        if (booleanHelper != null) {
            booleanHelper.setBitValue(false, 5);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        return false;
    }
}
