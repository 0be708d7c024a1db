/*
 * Turns a chosen range menu id into a day count and reloads the StatsFragment summary for it.
 * Users with the habit builder feature locked get an upgrade dialog instead, and the summary model
 * is left unchanged. Otherwise dayOffset and headerTitle are written before loadList(true) runs,
 * so the reload uses the new range.
 */
package app.alnenix;

import in.velmevia.besuccessful.other.FEATURES;
import in.velmevia.besuccessful.ui.task_calendar.TaskSummaryViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import in.goodapp.productivity.R;

public final class StatsRangeSelectAction extends Lambda implements Function1 {
   public final StatsFragment viewModel;

   public StatsRangeSelectAction(StatsFragment fragment) {
      super(1);
      this.viewModel = fragment;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int it) {
      // Ids not listed fall back to 30 days, and all_time uses 10000 days as its span. For
      // example, month_3 gives 90, and getDurationText(90) becomes the header title.
      int dayOffset = 30;
      switch(it) {
      case R.id.all_time:
         dayOffset = 10000;
         break;
      case R.id.days_7:
         dayOffset = 7;
         break;
      case R.id.month_3:
         dayOffset = 90;
         break;
      case R.id.month_6:
         dayOffset = 180;
         break;
      case R.id.year:
         dayOffset = 365;
         break;
      default:
         break;
      }

      if (this.viewModel.getUser().isFeatureLocked(FEATURES.HABIT_BUILDER_FEATURE)) {
         this.viewModel.getBaseActivity().showUpgradeDialog(FEATURES.HABIT_BUILDER_FEATURE, R.string.pro_user_can_change_month);
      } else {
         TaskSummaryViewModel summaryModel = this.viewModel.getViewModel();
         String durationText = this.viewModel.getDurationText(dayOffset);
         Objects.requireNonNull(summaryModel);
         Intrinsics.checkNotNullParameter(durationText, "durationText");
         summaryModel.dayOffset = dayOffset;
         summaryModel.headerTitle = durationText;
         summaryModel.loadList(true);
      }

   }
}
