package app.ui.todayknowledge;

import app.prefs.BooleanHelper;

import r1.p.b.j;

public final class EnableCacheAction extends r1.p.b.k implements r1.p.a.a<r1.k> {
    public final TodayKnowledgeDialog fragment;

    public EnableCacheAction(TodayKnowledgeDialog todayKnowledgeDialog) {
        super(0);
        this.fragment = todayKnowledgeDialog;
    }

    @Override
    public r1.k invoke() {
        BooleanHelper booleanHelper = this.fragment.booleanHelper;
        if (booleanHelper == null) {
            j.k("booleanHelper");
            throw null;
        }
        // The bit is set before the reload, so initTodayKnowledge already sees it.
        booleanHelper.setBitValue(true, 7);
        this.fragment.initTodayKnowledge();
        return r1.k.a;
    }
}
