/*
 * A one-argument alarm callback that ignores the alarm and returns Unit; GratitudeAdapter passes
 * the shared INSTANCE to its reminder adapter.
 */
package app.ui.gratitudejournal;

import app.alarm.data.AlarmEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAlarmListener extends Lambda<Unit> implements Function1<AlarmEntity, Unit> {

  public static final NoOpAlarmListener INSTANCE = new NoOpAlarmListener();
  public NoOpAlarmListener() { super(1); }

  @Override
  public Unit invoke(AlarmEntity it) {
    return Unit.INSTANCE;
  }

}
