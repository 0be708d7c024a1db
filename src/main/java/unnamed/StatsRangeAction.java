/*
 * No-argument actions over a StatsFragment owner, chosen by kind. Kind 0 reloads the statistics
 * through StatsFragment.loadStats. Kind 1 offers a choice of time range in an action menu. That
 * menu is handed a StatsRangeSelectAction bound to the same fragment.
 */
package unnamed;

import app.dialog.ActionItem;
import app.alnenix.StatsFragment;
import app.alnenix.StatsRangeSelectAction;
import app.base.CoroutineUtils;
import in.goodapp.productivity.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatsRangeAction extends Lambda<Unit> implements Function0<Unit> {
  public final int kind;
  public final Object owner;

  public StatsRangeAction(int kind, Object owner) {
    super(0);
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final Unit invoke() {
    switch (this.kind) {
      case 0:
        StatsFragment.loadStats((StatsFragment) this.owner);
        return Unit.INSTANCE;
      case 1:
        StatsFragment statsFragment = (StatsFragment) this.owner;
        // Six ranges from shortest to longest: 7 days, 30 days, 3 months, 6 months, 1 year and all
        // time. They all share one calendar icon, so only their labels and their own ids tell them
        // apart.
        CoroutineUtils.showActionMenu(
          statsFragment.getBaseActivity(),
          kotlin.collections.CollectionsKt.listOf(new ActionItem[] {
            new ActionItem(R.string.days_7, R.drawable.ic_calendar_filled_black_24dp, R.id.days_7, null, null, 24),
            new ActionItem(R.string.days_30, R.drawable.ic_calendar_filled_black_24dp, R.id.days_30, null, null, 24),
            new ActionItem(R.string.months_3, R.drawable.ic_calendar_filled_black_24dp, R.id.month_3, null, null, 24),
            new ActionItem(R.string.months_6, R.drawable.ic_calendar_filled_black_24dp, R.id.month_6, null, null, 24),
            new ActionItem(R.string.year_1, R.drawable.ic_calendar_filled_black_24dp, R.id.year, null, null, 24),
            new ActionItem(R.string.all_time, R.drawable.ic_calendar_filled_black_24dp, R.id.all_time, null, null, 24),
          }),
          new StatsRangeSelectAction(statsFragment));
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
