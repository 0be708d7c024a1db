/*
 * Holds the data for one reminder row: its handler type, frequency and preferred-time text, alarm
 * entity, task, due text and an on/off callback. It supplies a fixed margin through
 * MarginProvider. Equality and hashing compare only the six data fields, so rows built from the
 * same data match even when their callbacks differ.
 */
package app.reminder.create

import app.alarm.data.AlarmEntity
import app.alarm.data.ReminderTask
import app.model.ContentMargin
import app.model.MarginModel
import app.model.MarginProvider
import app.ui.habitbuilder.reminders.HandlerType

class ReminderTupleContentModel(
    var feature: HandlerType,
    @JvmField var frequency: String,
    @JvmField var preferredTime: String,
    @JvmField var alarmEntity: AlarmEntity,
    @JvmField var task: ReminderTask,
    @JvmField var updateOnOffAlarm: (AlarmEntity) -> Unit,
    @JvmField var dueOn: String = "",
    private val margin: MarginModel = ContentMargin.DEFAULT_MARGIN
) : MarginProvider {

    override fun getMargin(): MarginModel = margin

    // updateOnOffAlarm and margin take no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReminderTupleContentModel

        if (alarmEntity != other.alarmEntity) return false
        if (feature != other.feature) return false
        if (frequency != other.frequency) return false
        if (preferredTime != other.preferredTime) return false
        if (task != other.task) return false
        if (dueOn != other.dueOn) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, using the usual multiplier of 31, so equal
     * models get equal hash codes. Changing one of these var fields after the model is put in a
     * hash set or map leaves it stored under its old hash.
     */
    override fun hashCode(): Int {
        var result = feature.hashCode()
        result = 31 * result + alarmEntity.hashCode()
        result = 31 * result + frequency.hashCode()
        result = 31 * result + preferredTime.hashCode()
        result = 31 * result + task.hashCode()
        result = 31 * result + dueOn.hashCode()
        return result
    }
}
