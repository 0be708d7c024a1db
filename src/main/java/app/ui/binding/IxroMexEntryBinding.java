package app.ui.binding;

/**
 * Money diary entry form: name and value inputs, category spinner, picker container and buttons.
 */
public final class IxroMexEntryBinding {

    public final android.widget.FrameLayout rootLayout;

    public final android.widget.EditText nameInput;

    public final android.widget.Spinner categorySpinner;

    public final android.widget.FrameLayout pickerContainer;

    public final android.widget.TextView labelText;

    public final android.widget.Button primaryButton;

    public final android.widget.EditText valueInput;

    public final android.widget.Button secondaryButton;

    public final android.widget.TextView errorText;

    /**
     * Field and parameter names cross: labelText is filled from errorText, and the errorText field
     * is filled from meter. title is not kept.
     */
    public IxroMexEntryBinding(
            android.widget.FrameLayout root,
            android.widget.EditText nameEntry,
            android.widget.TextView title,
            android.widget.Spinner typeSpinner,
            android.widget.FrameLayout pickerContainer,
            android.widget.TextView errorText,
            android.widget.Button primaryButton,
            android.widget.EditText valueEntry,
            android.widget.Button secondaryButton,
            android.widget.TextView meter) {
        this.rootLayout = root;
        this.nameInput = nameEntry;
        this.categorySpinner = typeSpinner;
        this.pickerContainer = pickerContainer;
        this.labelText = errorText;
        this.primaryButton = primaryButton;
        this.valueInput = valueEntry;
        this.secondaryButton = secondaryButton;
        this.errorText = meter;
    }
}
