/*
 * An alarm callback that opens CreateReminderDialog for the given alarm's id, shown on the
 * activity's fragment manager with the tag CreateReminderDialog. Variants 0 and 1 take identical
 * steps, and any other variant throws when invoked. The activity is held as Object and cast to
 * BaseActivity at call time.
 */
package app.ui.gratitudejournal;

import android.os.Bundle;

import in.velmevia.besuccessful.activity.BaseActivity;

import app.alarm.data.AlarmEntity;
import app.reminder.create.CreateReminderDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenReminderDialogAction extends Lambda<Unit> implements Function1<AlarmEntity, Unit> {

  public final int variant;
  public final Object activity;

  public OpenReminderDialogAction(int variant, Object activity) {
    super(1);
    this.variant = variant;
    this.activity=activity;
  }

  @Override
  public final Unit invoke(AlarmEntity alarm) {
    long alarmId;
    BaseActivity activity;
    CreateReminderDialog dialog;
    Bundle args;
    switch(variant){
      case 0:
        // The alarm must be non-null, since its id is read here.
        alarmId = alarm.id;
        activity=(BaseActivity)this.activity;
        dialog = new CreateReminderDialog();
        args = CreateReminderDialog.createArgs$default(CreateReminderDialog.Companion, null, alarmId, null, null, 12);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "CreateReminderDialog");
        break;
      case 1:
        alarmId=alarm.id;
        activity=(BaseActivity)this.activity;
        dialog=new CreateReminderDialog();
        args=CreateReminderDialog.createArgs$default(CreateReminderDialog.Companion,null,alarmId,null,null,12);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(),"CreateReminderDialog");
        break;
      default:
        // Throwing null raises a NullPointerException for any unknown variant.
        throw null;
    }
    return Unit.INSTANCE;
  }
}
