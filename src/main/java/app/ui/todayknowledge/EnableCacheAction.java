/*
 * Callback that sets bit 7 of the dialog's BooleanHelper to true, then reloads the day's content
 * through initTodayKnowledge.
 */
package app.ui.todayknowledge;

import app.prefs.BooleanHelper;

import kotlin.jvm.internal.Intrinsics;

public final class EnableCacheAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final TodayKnowledgeDialog fragment;

    public EnableCacheAction(TodayKnowledgeDialog todayKnowledgeDialog) {
        super(0);
        this.fragment = todayKnowledgeDialog;
    }

    @Override
    public kotlin.Unit invoke() {
        BooleanHelper booleanHelper = this.fragment.booleanHelper;
        // booleanHelper must already be assigned. Otherwise an
        // UninitializedPropertyAccessException is thrown, and neither the bit is set nor the
        // content reloaded.
        if (booleanHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("booleanHelper");
            throw null;
        }
        booleanHelper.setBitValue(true, 7);
        this.fragment.initTodayKnowledge();
        return kotlin.Unit.INSTANCE;
    }
}
