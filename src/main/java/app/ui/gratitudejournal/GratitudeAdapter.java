/*
 * Builds the feature list adapter for one feeling type by registering four controllers: a reminder
 * tuple adapter, a gratitude entry delegate, a duration picker and a calendar header. The caller's
 * callbacks are handed on, with the full-message listener going to the entry delegate and the
 * duration listener to the picker. Reminder rows open CreateReminderDialog through
 * OpenReminderDialogAction, and a reminder's time action opens its task through ActivityNavigator.
 */
package app.ui.gratitudejournal;

import in.velmevia.besuccessful.activity.BaseActivity;

import app.alarm.data.GratitudeEntity;
import app.navigation2.ActivityNavigator;
import app.reminder.create.ReminderTupleAdapter;
import app.reminder.create.ReminderTupleContentModel;
import app.ui.adapter.DurationPickerController;
import app.ui.adapter.FeatureAdapter;
import app.ui.adapter.TaskCalendarHeaderItem;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GratitudeAdapter extends FeatureAdapter {
    public final Function2<Long, Long, Unit> onDurationChange;
    public final Function1<GratitudeEntity, Unit> onFullMessage;
    public final int feelingType;

    public GratitudeAdapter(
            BaseActivity activity,
            int feelingType,
            Function1<? super GratitudeEntity, Unit> fullMessageListener,
            Function2<? super Long, ? super Long, Unit> durationListener) {
        super(activity, "GratitudeAdapter");
        this.feelingType = feelingType;
        // The unchecked casts only narrow the wildcard listener types to the field types; the same
        // objects are stored.
        this.onFullMessage = (Function1<GratitudeEntity, Unit>) fullMessageListener;
        this.onDurationChange = (Function2<Long, Long, Unit>) durationListener;
        // Opens the tapped reminder's task for this adapter's feeling type, read through the
        // enclosing instance; feelingType is already assigned before this class is instantiated
        // below.
        final class ReminderTimeAction extends Lambda<Unit> implements Function1<ReminderTupleContentModel, Unit> {
            ReminderTimeAction() { super(1); }

            @Override
            public Unit invoke(ReminderTupleContentModel model) {
                ActivityNavigator.openEntity(ActivityNavigator.INSTANCE, activity, GratitudeAdapter.this.feelingType, model.task, false, 0,24);
                return Unit.INSTANCE;
            }
        }

        /*
         * Reminder tuple adapter
         * */
        ReminderTupleAdapter reminderAdapter = new ReminderTupleAdapter(activity, feelingType, new OpenReminderDialogAction(0, activity),
                                                                        new OpenReminderDialogAction(1, activity),
                                                                        new ReminderTimeAction(), NoOpAlarmListener.INSTANCE);
        GratitudeTupleDelegate tupleDelegate = new GratitudeTupleDelegate(activity, fullMessageListener);
        DurationPickerController durationPicker = new DurationPickerController(activity, feelingType, durationListener);
        addControllers(reminderAdapter, tupleDelegate, durationPicker, new TaskCalendarHeaderItem(activity));
        Calendar calendar = Calendar.getInstance();
        // Runs after the controllers are added, passing a Calendar set to the current time and a
        // shift of 0.
        durationPicker.shiftMonth(null, calendar, 0);
    }
}
