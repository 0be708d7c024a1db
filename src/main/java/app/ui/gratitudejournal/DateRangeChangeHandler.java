/*
 * Responds to a new start and end time by storing both on the journal view model and pointing its
 * entries LiveData at a Room query for that range. The old LiveData first loses the shared entries
 * observer. A new LiveData on the gratitude table's invalidation tracker is then created and
 * observed with the fragment's view lifecycle, so results refresh whenever that table changes.
 */
package app.ui.gratitudejournal;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.alarm.data.GratitudeDaoImpl;
import app.alarm.data.GratitudeEntity;
import app.alarm.data.JournalQueryCallable;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DateRangeChangeHandler extends Lambda<Unit> implements Function2<Long, Long, Unit> {
   public DateRangeChangeHandler(TaskListController fragment){
      super(2);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(Long startValue, Long endValue) {
      // Unboxing throws NullPointerException if either bound is null.
      long start = startValue.longValue();
      long end = endValue.longValue();
      GratitudeJournalViewModel viewModel = fragment.getViewModel();
      LifecycleOwner from = fragment.getViewLifecycleOwner();
      Objects.requireNonNull(viewModel);
      viewModel.startTime = start;
      viewModel.endTime = end;

      // Stop observing the previous range before querying the new one.
      LiveData<List<GratitudeEntity>> entries = viewModel.entriesLiveData;
      if (entries != null) {
         entries.removeObserver(viewModel.entriesObserver);
      }

      GratitudeDaoImpl dao = (GratitudeDaoImpl) viewModel.gratitudeDao.getValue();
      Objects.requireNonNull(dao);
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
              "Select * from gratitude where timestamp < ? AND timestamp >= ? order by timestamp DESC", 2);
      // Bind order follows the placeholders: the first is the exclusive upper bound end, the
      // second the inclusive lower bound start. For example, start 1000 and end 2000 match
      // timestamps 1000 through 1999, newest first.
      query.bindLong(1, end);
      query.bindLong(2, start);
      (viewModel.entriesLiveData = dao.db.getInvalidationTracker().createLiveData(new String[]{"gratitude"}, false,
              new JournalQueryCallable(dao, query))).observe(from, viewModel.entriesObserver);
      return Unit.INSTANCE;
   }

   public final TaskListController fragment;

}
