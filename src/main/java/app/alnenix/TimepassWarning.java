package app.alnenix;

import org.jetbrains.annotations.NotNull;

/**
 * Plain mutable holder. The label starts empty instead of null, and the numbers start at zero.
 */
public final class TimepassWarning {

   public long lastSeenTime;

   @NotNull
   public String label = "";

   public int rowCount;
   public int sortOrder;
   public int columnCount;
   public int iconRes;
   /** The task type the summary was made for. */
   public int taskType;

   /** The task the time was spent on (taskType), under the name the timepass warning reads. */
   public int getFeatureId() { return taskType; }

   /** The minutes spent (sortOrder), under the name the timepass warning reads. */
   public int getSpentMinutes() { return sortOrder; }
}
