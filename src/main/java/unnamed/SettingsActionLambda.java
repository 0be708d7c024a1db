/*
 * Shows one of two TodayKnowledgeDialog views for the host's this$0: kind 0 history, kind 1
 * events; any other kind throws NullPointerException.
 */
package unnamed;

import app.ui.todayknowledge.TodayKnowledgeDialog;

public final class SettingsActionLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    /**
     * Cast to TodayKnowledgeHost on each invoke; only its this$0 is read.
     */
    public final Object host;

    public SettingsActionLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                TodayKnowledgeDialog.showEvents(((TodayKnowledgeHost) this.host).this$0);
            } else {
                throw null;
            }
        } else {
            TodayKnowledgeDialog.showHistory(((TodayKnowledgeHost) this.host).this$0);
        }
        return unit;
    }
}
