/*
 * Coroutine body that reads the AlarmEntity stored for one alarm time. It asks the scheduler's
 * localDataRepository DAO for the row keyed by alarmTime and returns it as the coroutine result.
 * Both create and invoke copy the captured scheduler and time into a fresh instance bound to the
 * given scope and continuation. The body has no suspension points, so it runs straight through in
 * one call.
 */
package app.alarm;

import app.base.CoroutineUtils;
import app.alarm.data.AlarmEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.velmevia.besuccessful.alarms.GoodAppAlarmManager$getAlarmEntity$2", f = "GoodAppAlarmManager.kt", l = {}, m = "invokeSuspend")
public final class AlarmEntityLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super AlarmEntity>, Object> {
  public CoroutineScope scope;
  public final AlarmScheduler manager;
  public final long alarmTime;

  // Arity 2 matches the (scope, continuation) pair of Function2.
  public AlarmEntityLoader(AlarmScheduler alarmManager, long alarmTime, Continuation completion) {
    super(2, completion);
    this.manager = alarmManager;
    this.alarmTime = alarmTime;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // A new instance per start keeps the captured scheduler and time but binds the new
    // continuation.
    AlarmEntityLoader alarmEntityLoader = new AlarmEntityLoader(this.manager, this.alarmTime, completion);
    alarmEntityLoader.scope = (CoroutineScope) value;
    return (Continuation<Unit>) (Continuation) alarmEntityLoader;
  }

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super AlarmEntity> completion) {
    AlarmEntityLoader alarmEntityLoader = new AlarmEntityLoader(this.manager, this.alarmTime, completion);
    alarmEntityLoader.scope = coroutineScope;
    // The DAO result comes back from this call directly, because the body never suspends.
    return alarmEntityLoader.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the value passed in carries a failure, before any DB read.
    CoroutineUtils.throwIfFailure(result);
    return this.manager.localDataRepository
        .getAlneNixDao()
        .getAlarmEntity(this.alarmTime);
  }
}
