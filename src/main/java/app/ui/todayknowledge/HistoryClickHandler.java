/*
 * Click callback for a history row. It logs an open event, and if the ad manager lets the
 * today-knowledge feature open, it starts a web search built from the row's year and title.
 */
package app.ui.todayknowledge;

import app.navigation2.ActivityNavigator;

import in.velmevia.besuccessful.other.FEATURES;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<TodayInHistoryContentModel, kotlin.Unit> {
    public final TodayKnowledgeDialog fragment;

    public HistoryClickHandler(TodayKnowledgeDialog todayKnowledgeDialog) {
        super(1);
        this.fragment = todayKnowledgeDialog;
    }

    @Override
    public kotlin.Unit invoke(TodayInHistoryContentModel todayInHistoryContentModel) {
        Intrinsics.checkNotNullParameter(todayInHistoryContentModel, "it");
        TodayKnowledgeDialog todayKnowledgeDialog = this.fragment;
        TodayKnowledgeDialog.Companion companion = TodayKnowledgeDialog.Companion;
        todayKnowledgeDialog.getAdHolder().logEvent("today_history_opened");
        // When canOpenFeature returns false, nothing opens, but the open event has already been
        // logged.
        if (this.fragment.getAdManager().canOpenFeature(this.fragment.getBaseActivity(), FEATURES.TODAY_KNOWLEDGE_FEATURE)) {
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            // The query joins year and title with one space; year 1969 and title Moon landing give
            // "1969 Moon landing".
            ActivityNavigator.openWebSearch$default(activityNavigator, todayInHistoryContentModel.history.getYear() + " " + todayInHistoryContentModel.history.getTitle(), this.fragment.getBaseActivity(), false, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
