/*
 * Binds an entry sheet with an amount field, a category Spinner, a date/time text, a notes field,
 * two buttons and a heading. bind looks up eight ids in order and passes the root, cast to
 * FrameLayout, in two slots. As a result, rootLayout and contentParent end up as the same object.
 * A missing id ends the labeled block and produces a NullPointerException naming that resource.
 */
package app.ui.binding;

import in.goodapp.productivity.R;

public final class IxroMexEntryBinding {

    public final android.widget.FrameLayout rootLayout;

    public final android.widget.EditText amountEt;

    /**
     * This field is a Spinner, looked up under category_picker_tv. A TextView under that id would
     * throw ClassCastException in bind.
     */
    public final android.widget.Spinner categoryPickerTv;

    /**
     * bind fills this with the root view itself, so it is the same object as rootLayout.
     */
    public final android.widget.FrameLayout contentParent;

    public final android.widget.TextView dateTimeTv;

    public final android.widget.Button negativeCTA;

    public final android.widget.EditText notesEt;

    public final android.widget.Button positiveCTA;

    public final android.widget.TextView sheetHeadingTV;

    /**
     * Field and parameter names cross: dateTimeTv is filled from errorText, and the sheetHeadingTV field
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
        // negativeCTA takes primaryButton and positiveCTA takes secondaryButton. bind passes the
        // negativeCTA and positiveCTA views in exactly those slots, so each field still holds the
        // view of its own id.
        this.rootLayout = root;
        this.amountEt = nameEntry;
        this.categoryPickerTv = typeSpinner;
        this.contentParent = pickerContainer;
        this.dateTimeTv = errorText;
        this.negativeCTA = primaryButton;
        this.notesEt = valueEntry;
        this.positiveCTA = secondaryButton;
        this.sheetHeadingTV = meter;
    }

    /** Looks up each view by its id; the first one missing throws, naming its id. */
    public static IxroMexEntryBinding bind(android.view.View rootView) {
        // The id of the current lookup, kept for the error message.
        int id;
        missingId:
        {
            id = R.id.amount_et;
            android.widget.EditText amountEt = rootView.findViewById(id);
            if (amountEt == null) {
                break missingId;
            }
            // title must exist for bind to succeed, even though the result does not store it.
            id = R.id.title;
            android.widget.TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.category_picker_tv;
            android.widget.Spinner categoryPickerTv = rootView.findViewById(id);
            if (categoryPickerTv == null) {
                break missingId;
            }
            id = R.id.date_time_tv;
            android.widget.TextView dateTimeTv = rootView.findViewById(id);
            if (dateTimeTv == null) {
                break missingId;
            }
            id = R.id.negativeCTA;
            android.widget.Button negativeCTA = rootView.findViewById(id);
            if (negativeCTA == null) {
                break missingId;
            }
            id = R.id.notesEt;
            android.widget.EditText notesEt = rootView.findViewById(id);
            if (notesEt == null) {
                break missingId;
            }
            id = R.id.positiveCTA;
            android.widget.Button positiveCTA = rootView.findViewById(id);
            if (positiveCTA == null) {
                break missingId;
            }
            id = R.id.sheetHeadingTV;
            android.widget.TextView sheetHeadingTV = rootView.findViewById(id);
            if (sheetHeadingTV == null) {
                break missingId;
            }
            // The fifth argument is rootView, not a separate child, so the picker-container slot
            // receives the root layout. The FrameLayout cast runs only after all eight lookups
            // pass.
            return new IxroMexEntryBinding((android.widget.FrameLayout) rootView, amountEt, title,
                categoryPickerTv, (android.widget.FrameLayout) rootView, dateTimeTv, negativeCTA,
                notesEt, positiveCTA, sheetHeadingTV);
        }
        // For example, a sheet without positiveCTA stops at that check, and the message ends with
        // id/positiveCTA. sheetHeadingTV is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
