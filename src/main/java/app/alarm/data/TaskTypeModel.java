/*
 * Has no fields or methods beyond the one shared static INSTANCE.
 */
package app.alarm.data;

public final class TaskTypeModel {

  public static final TaskTypeModel INSTANCE = new TaskTypeModel();

}
