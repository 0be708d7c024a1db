package app.ui.binding;

/**
 * Holds the views for task creation: a header, two icons, a submit button and two text inputs.
 */
public final class CreateTaskViews {

    public final android.widget.TextView headerText;

    public final androidx.appcompat.widget.AppCompatImageView iconStart;

    public final androidx.appcompat.widget.AppCompatImageView iconEnd;

    public final android.widget.Button submitButton;

    public final android.widget.EditText firstInput;

    public final android.widget.EditText secondInput;

    /**
     * Six fields come from twelve parameters. Runs of same-typed parameters (TextView, ImageView,
     * EditText) sit side by side, so a misordered call still compiles.
     */
    public CreateTaskViews(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout content,
            android.widget.TextView headerText,
            androidx.appcompat.widget.AppCompatImageView iconStart,
            android.widget.TextView title,
            androidx.appcompat.widget.AppCompatImageView iconEnd,
            android.widget.TextView subtitle,
            android.widget.Button submitButton,
            android.widget.TextView errorText,
            android.widget.EditText firstInput,
            android.widget.TextView firstInputSubtitle,
            android.widget.EditText secondInput) {
        this.headerText = headerText;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
