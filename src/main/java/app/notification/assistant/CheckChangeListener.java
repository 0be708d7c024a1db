package app.notification.assistant;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a two-argument function (button, checked) into a checked-change listener. The result goes
 * only to Intrinsics.checkNotNullExpressionValue.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final kotlin.jvm.functions.Function2 listener;

    public CheckChangeListener(kotlin.jvm.functions.Function2 pVar) {
        this.listener = pVar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullExpressionValue(this.listener.invoke(compoundButton, Boolean.valueOf(z)), "invoke(...)");
    }
}
