/*
 * Bottom-sheet form for one entry, with a heading, a category spinner, a date field and cancel and
 * save buttons. Callers set categoriesResId, amountResId and onEntrySaved before the view is
 * created; onViewCreated binds the layout, checks that setup and wires the controls. Date taps go
 * through ClickHandler to showDatePicker, cancel taps dismiss the sheet, and save taps go to
 * AmountClickListener.
 */
package app.ixromex;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.ui.binding.IxroMexEntryBinding;
import app.ui.dialog.BaseBottomSheetDialogFragment;

import in.goodapp.productivity.R;

import java.util.Calendar;

public final class IxroMexEntryFragment extends BaseBottomSheetDialogFragment {
    /**
     * Stays null unless assigned elsewhere; when it is null, showDatePicker starts from the
     * current date.
     */
    public Calendar selectedDate;
    /**
     * Receives the finished entry; if it is null when the view is created, onViewCreated takes the
     * dependency_missing error path.
     */
    public kotlin.jvm.functions.Function1<? super IxroMexContent, kotlin.Unit> onEntrySaved;
    /**
     * String-array resource that supplies the spinner items; 0 means unset and leads to the same
     * error path.
     */
    public int categoriesResId;
    public int amountResId;
    /**
     * Assigned in onViewCreated; reading it earlier through getViews throws.
     */
    public IxroMexEntryBinding views;

    public IxroMexEntryFragment() {
        super(R.layout.money_diary_entry_layout);
    }

    /**
     * Throws the uninitialized-property error rather than returning null when views is not bound
     * yet.
     */
    public static final IxroMexEntryBinding getViews(IxroMexEntryFragment ixroMexEntryFragment) {
        IxroMexEntryBinding views = ixroMexEntryFragment.views;
        if (views == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
        return views;
    }

    public static final void showDatePicker(IxroMexEntryFragment ixroMexEntryFragment) {
        Calendar calendar = ixroMexEntryFragment.selectedDate;
        if (calendar == null) {
            // A fresh Calendar holds the current date, so an unset date opens the picker on today;
            // this instance is not stored into selectedDate here.
            calendar = Calendar.getInstance();
        }
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, with MONTH zero-based as
        // DatePickerDialog expects; DateSetListener is given the fragment and this same calendar.
        DatePickerDialog datePickerDialog = new DatePickerDialog(ixroMexEntryFragment.getBaseActivity(), new DateSetListener(ixroMexEntryFragment, calendar), calendar.get(1), calendar.get(2), calendar.get(5));
        datePickerDialog.show();
    }

    public void injectDependencies() {
    }

    /** Holds its views in a plain field, so there is nothing to release. */
    @Override
    public void releaseBindings() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String str = "dependency_missing";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        IxroMexEntryBinding bind = IxroMexEntryBinding.bind(view.findViewById(R.id.content_parent));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bind, "IxroMexEntryLayoutBin…yId(R.id.content_parent))");
        this.views = bind;
        // Both required values are checked before any control is wired, so a sheet shown without
        // setup gets no listeners.
        if (this.categoriesResId == 0 || this.onEntrySaved == null) {
            showErrorAndDismiss(str);
        } else {
            IxroMexEntryBinding ixroMexEntryLayoutBinding = this.views;
            if (ixroMexEntryLayoutBinding != null) {
                ixroMexEntryLayoutBinding.sheetHeadingTV.setText(this.amountResId);
                IxroMexEntryBinding ixroMexEntryLayoutBinding2 = this.views;
                if (ixroMexEntryLayoutBinding2 != null) {
                    Spinner spinner = ixroMexEntryLayoutBinding2.categoryPickerTv;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "views.categoryPickerTv");
                    // Items come from the string-array resource and are shown with the platform's
                    // standard spinner item and dropdown layouts.
                    ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(getBaseActivity(), this.categoriesResId, android.R.layout.simple_spinner_item);
                    createFromResource.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spinner.setAdapter(createFromResource);
                    IxroMexEntryBinding ixroMexEntryLayoutBinding3 = this.views;
                    if (ixroMexEntryLayoutBinding3 != null) {
                        ixroMexEntryLayoutBinding3.dateTimeTv.setOnClickListener(new ClickHandler(0, this));
                        IxroMexEntryBinding ixroMexEntryLayoutBinding4 = this.views;
                        if (ixroMexEntryLayoutBinding4 != null) {
                            ixroMexEntryLayoutBinding4.negativeCTA.setOnClickListener(new ClickHandler(1, this));
                            IxroMexEntryBinding ixroMexEntryLayoutBinding5 = this.views;
                            if (ixroMexEntryLayoutBinding5 != null) {
                                ixroMexEntryLayoutBinding5.positiveCTA.setOnClickListener(new AmountClickListener(this));
                                return;
                            }
                        }
                    }
                }
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("views");
            throw null;
        }
    }
}
