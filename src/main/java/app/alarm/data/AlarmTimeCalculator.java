package app.alarm.data;

import app.base.CoroutineUtils;
import in.velmevia.besuccessful.model.ScheduleModel;

import java.util.Calendar;

public final class AlarmTimeCalculator {
    // Maps an hour to the end of its three-hour slot (6..21); hours outside 0..20 give 0.
    public static final int hourSlot(int hour) {
        return hour < 0 || 6 <= hour
                ? (6 > hour || 9 <= hour
                ? (9 > hour || 12 <= hour
                ? (12 > hour || 15 <= hour
                ? (15 > hour || 18 <= hour
                ? (18 > hour || 21 <= hour
                ? 0
                : 21)
                : 18)
                : 15)
                : 12)
                : 9)
                : 6;
    }

    /**
     * NO_REPEAT and DAYS start from the current time; the custom modes start from alarmTimestamp.
     */
    public static final long nextAlarmTime(app.alarm.data.AlarmEntity alarmEntity) {

        Calendar time = Calendar.getInstance();

        if ((alarmEntity.repeatMode == RepeatMode.NO_REPEAT) ||
                (alarmEntity.repeatMode == RepeatMode.DAYS)) {

            if (alarmEntity.repeatMode == RepeatMode.DAYS) {
                CoroutineUtils.moveToSelectedDay(time, alarmEntity.days, true);
            }

            if (!alarmEntity.isExact) {
                int hour = time.get(Calendar.HOUR_OF_DAY);
                int now_hour = hour;
                int tries = 0;
                do {
                    // Applying hourSlot to a slot end gives the next one, so the loop visits 6, 9,
                    // 12, 15, 18, 21, 0, 6. Eight tries cover every slot. Example: at hour 10 it
                    // tries 12 (bit 2), then 15 (bit 3). If no bit is set, the hour is left
                    // unchanged.
                    hour = hourSlot(hour);

                    if (hour != 0) {
                        // Slot ends 6 to 21 map to bits 0 to 5, e.g. (15 - 6) / 3 = 3.
                        int hour_slot = (hour - 6) / 3;
                        if (CoroutineUtils.isBitSet(alarmEntity.daysPart, hour_slot)) {
                            time.set(Calendar.HOUR_OF_DAY, hour);
                            break;
                        }
                    }

                    tries++;

                }
                while (tries < 8);

                // If the chosen hour is earlier than now, or the chosen hour and the current hour
                // share a slot end on the same day, the chosen hour is at or before now. For
                // example, now 7 and chosen 6 both map to 9. The alarm then moves to the next
                // selected day.
                if (
                        (time.get(Calendar.HOUR_OF_DAY) < now_hour || hourSlot(hour) == hourSlot(now_hour)) &&
                                time.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
                ) {
                    time.add(Calendar.DAY_OF_YEAR, 1);
                    CoroutineUtils.moveToSelectedDay(time, alarmEntity.days, false);
                }

                // Calendar is lenient by default, so a minute value above 59 carries into the
                // following hours.
                time.set(Calendar.MINUTE, kotlin.random.Random.Default.nextInt(15, 165));
            } else {
                time = ScheduleModel.ScheduleFactory.getScheduledCalendar(ScheduleModel.Companion, alarmEntity.exactTimingAlarms, false, time, 2);
            }

            // A DAYS alarm that still lands in the past, once on its whole minute, moves one day
            // ahead, then to the next selected day.
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            if ((time.getTimeInMillis() < System.currentTimeMillis()) && (alarmEntity.repeatMode == RepeatMode.DAYS)) {
                time.add(Calendar.DAY_OF_YEAR, 1);
                CoroutineUtils.moveToSelectedDay(time, alarmEntity.days, false);
            }
        } else {
            time.setTimeInMillis(alarmEntity.alarmTimestamp);
            if (alarmEntity.alarmTimestamp <= System.currentTimeMillis()) {
                // Ordinals 3 to 6 are CUSTOM_DAYS, CUSTOM_WEEKS, CUSTOM_MONTHS and CUSTOM_YEARS.
                // CUSTOM falls to default and keeps alarmTimestamp as is. Only one period is
                // added, so a timestamp two periods old still gives a past time.
                switch (alarmEntity.repeatMode.ordinal()) {
                    case 3:
                        time.add(Calendar.DAY_OF_YEAR, alarmEntity.repeatAfterWeeks);
                        break;
                    case 4:
                        time.add(Calendar.WEEK_OF_YEAR, alarmEntity.repeatAfterWeeks);
                        break;
                    case 5:
                        time.add(Calendar.MONTH, alarmEntity.repeatAfterWeeks);
                        break;
                    case 6:
                        time.add(Calendar.YEAR, alarmEntity.repeatAfterWeeks);
                        break;
                    default:
                        break;
                }
            }
        }

        // Every result lands on a whole minute.
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);

        return time.getTimeInMillis();
    }
}
