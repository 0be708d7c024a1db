/*
 * One static int for the whole process, which any code can read and write.
 */
package app.alnenix;

/**
 * Position of the selected row in the task lists; it stays at 0 until a screen moves it.
 */
public final class TaskListState {
    public static int position;

    private TaskListState() {
    }
}
