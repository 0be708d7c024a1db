/*
 * Kinds of favourite content; FavContent starts as UNKNOWN until set.
 */
package app.alarm.data;

public enum ContentType {
  UNKNOWN,
  MOTIVATION_FITNESS,
  MOTIVATION_OTHER,
}
