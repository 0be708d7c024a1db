/*
 * Holds a task's prompt text and an action code. Of the five constructor values only the text and
 * the action are kept, and a null text is rejected.
 */
package app.selfimprovement;

public final class TaskLabel {
    public final String text;
    public final int action;

    public TaskLabel(String textStr, int ignoredFirst, int ignoredSecond, int action, int ignoredThird) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStr, "textStr");
        this.text = textStr;
        this.action = action;
    }

    // Default-arguments form: bit 16 of the mask replaces the last value with 0.
    public TaskLabel(String textStr, int ignoredFirst, int ignoredSecond, int action, int ignoredThird, int defaultsMask) {
        this(textStr, ignoredFirst, ignoredSecond, action, (defaultsMask & 16) != 0 ? 0 : ignoredThird);
    }
}
