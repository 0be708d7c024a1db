/*
 * A suspend lambda that, when run in a coroutine, subscribes to the alarm DAO's live query for
 * argument 2 under the given lifecycle owner. Each emission is logged with the current item count.
 * A non-null alarm is then stored on the view model, and ObserveDbCoroutine is started on the
 * default dispatcher in the view model's scope, unless the view model's items are a non-null empty
 * list. The body runs once and never suspends; the observer stays registered until the lifecycle
 * owner is destroyed.
 */
package app.ui.gratitudejournal;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmEntity;
import app.base.CoroutineUtils;
import app.image.Logger2;
import app.ui.habitbuilder.reminders.HandlerType;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.velmevia.besuccessful.ui.gratitude_journal.GratitudeJournalViewModel$observeDb$1", f = "GratitudeJournalViewModel.kt", l = {}, m = "invokeSuspend")
public final class GratitudeJournalObserveJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public CoroutineScope scope;
  public final GratitudeJournalViewModel viewModel;
  public final LifecycleOwner lifecycleOwner;

  public GratitudeJournalObserveJob(GratitudeJournalViewModel viewModel, LifecycleOwner lifecycleOwner,
                                    Continuation completion) {
    super(2, completion);
    this.viewModel=viewModel;
    this.lifecycleOwner=lifecycleOwner;
  }

  // Both create and invoke build a fresh copy holding the same view model and owner and set its
  // scope from the argument; invoke then runs the body straight away.
  @Override
  public final Continuation<Unit> create(Object value,
                                         Continuation<?> completion) {
    GratitudeJournalObserveJob job = new GratitudeJournalObserveJob(viewModel,
      lifecycleOwner, completion);
    job.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) job;
  }

  @Override
  public final Object invoke(CoroutineScope value, Continuation<? super Unit> completion) {
    GratitudeJournalObserveJob job = new GratitudeJournalObserveJob(viewModel,
      lifecycleOwner, completion);
    job.scope = value;
    return job.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resumed result carries a failure, before any subscription is made.
    CoroutineUtils.throwOnFailure(result);
    /*
     * Listen to Reminder alarm changes
     * */
    AlarmDao alarmDao = this.viewModel.repository.alarmDao();
    HandlerType entityType1 = HandlerType.GRATITUDE_JOURNAL;
    LiveData alarmEntityVMLiveData = alarmDao.getByRepeatLive(
      2);
    alarmEntityVMLiveData.observe(this.lifecycleOwner, new Observer<AlarmEntity>() {
      @Override public void onChanged(AlarmEntity alarmEntity) {
        Logger2 logger = viewModel.logger;
        StringBuilder message = new StringBuilder("Alarm Entity Updated, models size ");
        List<?> items = viewModel.items.getValue();
        logger.logDebug("GratitudeJournalViewModel",
          message.append(items != null ? Integer.valueOf(items.size()) : null).toString());
        if (alarmEntity != null) {
          Collection<?> currentItems = viewModel.items.getValue();
          // Reloads when items are still unset or hold at least one entry; an empty list skips the
          // reload, though the log line above still runs.
          if (currentItems == null || !currentItems.isEmpty()) {
            GratitudeJournalViewModel model = viewModel;
            model.alarm = alarmEntity;
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), Dispatchers.getDefault(), null,
              new ObserveDbCoroutine(model, null), 2, null);
          }
        }
      }
    });
    return Unit.INSTANCE;
  }


}
