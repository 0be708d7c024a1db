/*
 * Second step of pattern setup, comparing the newly drawn pattern with the one drawn first. A
 * match stores it on the setup dialog and dismisses it, which makes the dialog report that pattern
 * from onDestroy. A mismatch restarts setup from the first step and shows a does-not-match toast.
 */
package app.lock;

import in.goodapp.productivity.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PatternMatchListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final String expected;
    public final PatternSetupDialog dialog;

    public PatternMatchListener(PatternSetupDialog dialog, String expected) {
        super(1);
        this.dialog = dialog;
        this.expected = expected;
    }

    @Override
    public Unit invoke(@NotNull String pattern) {
        Intrinsics.checkNotNullParameter(pattern, "it");
        if (Intrinsics.areEqual(pattern, expected)) {
            PatternSetupDialog dialog = this.dialog;
            dialog.pattern = expected;
            dialog.dismiss();
        } else {
            this.dialog.showSetupPattern();
            this.dialog.showToast(R.string.pattern_does_not_match);
        }
        return Unit.INSTANCE;
    }
}
