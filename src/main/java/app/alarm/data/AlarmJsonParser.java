/*
 * Converts between database column values and app types. It turns a Calendar into epoch millis and
 * back, and enums into their ordinals and back; feeling and journal category use -1 to stand for
 * null. It also turns a list of schedule hour and minute pairs into a comma-joined string of
 * millis and back. RestrictionDaoImpl and RestrictionLoader use the Calendar converters for
 * restriction start and end times.
 */
package app.alarm.data;

import app.gratitude.model.FeelingType;
import app.gratitude.model.JournalCategory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.velmevia.besuccessful.model.ScheduleModel;

import app.image.Logger2;

import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class AlarmJsonParser {

  /**
   * Returns null only when the calendar is null, so a missing Calendar is stored as SQL NULL
   * rather than as a timestamp.
   */
  public final Long calendarToTimestamp(Calendar calendar) {
    Long l = null;
    if (calendar != null) {
      Date dateResult = calendar.getTime();
      if (dateResult != null) {
        l = dateResult.getTime();
      }
    }
    return l;
  }

  public final int blockTypeToInt(ContentType type) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");

    return type.ordinal();
  }

  public final int feelingTypeToInt(FeelingType value) {
    return value != null ? value.ordinal() : -1;
  }

  public final int journalCategoryToInt(JournalCategory value) {
    return value != null ? value.ordinal() : -1;
  }

  /**
   * Never returns null. A null timestamp yields a Calendar at the current time, so a NULL column
   * reads back as "now" and not as an absent date.
   */
  public final Calendar timestampToCalendar(Long value) {

    Calendar calendar = Calendar.getInstance();

    if (value != null) {
      long dateResult = value.longValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "instance");
      calendar.setTimeInMillis(dateResult);
    }

    return calendar;
  }

  /**
   * -1 maps back to null, matching feelingTypeToInt. Any other value outside the range of values()
   * throws ArrayIndexOutOfBoundsException.
   */
  public final FeelingType intToFeelingType(int value) {
    return value == -1 ? null : FeelingType.values()[value];
  }

  public final JournalCategory intToJournalCategory(int value) {
    return value == -1 ? null : JournalCategory.values()[value];
  }

  /**
   * There is no -1 case here, so the stored int must be a valid RepeatMode ordinal or the array
   * lookup throws.
   */
  public final RepeatMode toRepeatMode(int value) {
    return RepeatMode.values()[value];
  }

  /**
   * Each model becomes the millis of today at its hour and minute, with seconds and milliseconds
   * taken from the current clock. For example, models 7:30 and 21:00 give ",<millis of
   * 7:30>,<millis of 21:00>". An empty list gives "".
   */
  public final String toJson(List<ScheduleModel> scheduleModels) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleModels, "scheduleModels");

    String result = "";

    for (ScheduleModel model : scheduleModels) {

      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.HOUR_OF_DAY, model.getHour());
      calendar.set(Calendar.MINUTE, model.getMinute());
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "instance");
      // Each value is prefixed with a comma, so the string always starts with one; fromJson skips
      // the resulting blank first part.
      result = result + ',' + calendar.getTimeInMillis();
    }

    return result;
  }

  /**
   * Reads back only the hour and minute of each timestamp in the default time zone; the date part
   * is dropped. Parts that fail to parse are logged and skipped, so the list can be shorter than
   * the number of comma-separated parts.
   */
  public final List<ScheduleModel> fromJson(String commaSeperatedTimes) {

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commaSeperatedTimes, "commaSeperatedTimes");

    List<ScheduleModel> list = new ArrayList<>();

    for (String timePart : kotlin.text.StringsKt.split(commaSeperatedTimes, new String[]{","}, false, 0)) {

      if (!kotlin.text.StringsKt.isBlank(timePart)) {
        try {
          long timeStamp = Long.parseLong(timePart);
          Calendar calendar = Calendar.getInstance();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(calendar, "instance");
          calendar.setTimeInMillis(timeStamp);
          list.add(
              new ScheduleModel(
                  calendar.get(Calendar.HOUR_OF_DAY),
                  calendar.get(Calendar.MINUTE)
              )
          );
        } catch (Exception e) {

          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter("AcmeException", "tag");

          try {
            String logMessage = e.getMessage();
            if (logMessage == null) logMessage = "No Message In Exception";

            // When file logging is on, appends "<millis> <tag> :: <message>" plus a newline to
            // Logger2.writer if it is set. A failed write is passed to
            // Logger2.logExceptionWithDefaultTag.
            if (Logger2.enabled) {

              try {
                String msgWithTime =
                    System.currentTimeMillis() + " " + "AcmeException" + " :: " + logMessage;
                msgWithTime += "\n";
                FileWriter writer = Logger2.writer;
                if (writer != null) {
                  writer.write(msgWithTime);
                }
              } catch (Exception e2) {

                Logger2.logExceptionWithDefaultTag(Logger2.instance, e2, null, false, 6);
              }
            }
            // Every parse failure is also recorded with Crashlytics. Any exception while reporting
            // is swallowed, so the loop goes on with the next part.
            FirebaseCrashlytics.getInstance().recordException(e);
          } catch (Exception e2) {
            // failures while reporting are ignored
          }
        }
      }
    }

    return list;
  }
}
