/*
 * Keeps a reminder's on/off state in step with its card switch. On a checked change it compares
 * the switch with alarmEntity.isOn, and only when they differ does it copy the switch value into
 * the alarm and hand the alarm to the model's updateOnOffAlarm callback.
 */
package app.reminder.create;

import android.widget.CompoundButton;

import app.ui.binding.CardItemBinding;

import app.alarm.data.AlarmEntity;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final CardItemBinding binding;
    public final ReminderTupleContentModel content;

    public SwitchListener(CardItemBinding binding, ReminderTupleContentModel content,
            ReminderTupleAdapter adapter) {
        this.binding = binding;
        this.content = content;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The state is read from the bound switch, not from the z argument. z2 is true only when
        // switch and stored flag disagree, for example isOn false with the switch checked, or isOn
        // true with it unchecked; equal states, such as a repeated event, trigger no update.
        boolean z2 = false;
        if (!this.content.alarmEntity.isOn) {
            CompoundButton compoundButton2 = this.binding.onOffSwitch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compoundButton2, "onOffSwitch");
            if (compoundButton2.isChecked()) {
                z2 = true;
            }
        } else {
            CompoundButton compoundButton3 = this.binding.onOffSwitch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compoundButton3, "onOffSwitch");
            if (!compoundButton3.isChecked()) {
                z2 = true;
            }
        }
        if (z2) {
            AlarmEntity alarmEntity = this.content.alarmEntity;
            CompoundButton compoundButton4 = this.binding.onOffSwitch;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compoundButton4, "onOffSwitch");
            // The flag is changed before the callback runs, so the callback receives the alarm
            // with its new state.
            alarmEntity.isOn = compoundButton4.isChecked();
            ReminderTupleContentModel reminderTupleContentModel = this.content;
            reminderTupleContentModel.updateOnOffAlarm.invoke(reminderTupleContentModel.alarmEntity);
        }
    }
}
