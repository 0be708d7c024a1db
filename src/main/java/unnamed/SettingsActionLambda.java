package unnamed;

import app.ui.todayknowledge.TodayKnowledgeDialog;

/**
 * kind 0 shows the history and kind 1 shows the events for the host's outer instance; any other
 * kind throws.
 */
public final class SettingsActionLambda extends r1.p.b.k implements r1.p.a.a<r1.k> {
    // Selects which of the merged actions invoke() runs.
    public final int kind;
    public final Object host;

    public SettingsActionLambda(int i, Object obj) {
        super(0);
        this.kind = i;
        this.host = obj;
    }

    @Override // r1.p.a.a
    public final r1.k invoke() {
        r1.k unit = r1.k.a;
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
