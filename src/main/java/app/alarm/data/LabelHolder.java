/*
 * Mutable holder for one text value that starts non-null.
 */
package app.alarm.data;

public final class LabelHolder {
  public String text = "";
}
