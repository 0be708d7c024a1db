package app.ui.binding;

/**
 * Form binding with a save button and four text inputs.
 */
public final class FourEditTextBinding {

    public final com.google.android.material.button.MaterialButton saveButton;

    public final android.widget.EditText nameInput;

    public final android.widget.EditText emailInput;

    public final android.widget.EditText phoneInput;

    public final android.widget.EditText noteInput;

    /**
     * nameInput is filled from the parameter named title. The four EditText parameters are the
     * same type, so their order is the only thing that maps them to fields. rootView and root are
     * not kept.
     */
    public FourEditTextBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.ConstraintLayout root,
            com.google.android.material.button.MaterialButton button,
            android.widget.EditText title,
            android.widget.EditText email,
            android.widget.EditText phone,
            android.widget.EditText note) {
        this.saveButton = button;
        this.nameInput = title;
        this.emailInput = email;
        this.phoneInput = phone;
        this.noteInput = note;
    }
}
