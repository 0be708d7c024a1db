package app.alarm.data

/**
 * Named by the entities' @TypeConverters. The DAO implementations convert the non-column types
 * themselves (AlarmJsonParser, GratitudeConverter), so no converter method is looked up here.
 */
class Converters
