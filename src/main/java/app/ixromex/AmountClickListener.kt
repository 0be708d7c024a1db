/*
 * Saves a money entry from an IxroMexEntryFragment when its save control is clicked. It checks the
 * date first, then the amount. Only when both are valid does it build an IxroMexContent, pass it
 * to the fragment's onEntrySaved callback and close the dialog.
 */
package app.ixromex

import android.view.View
import app.image.Logger2
import `in`.goodapp.productivity.R

class AmountClickListener(private val dialog: IxroMexEntryFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val amountString = dialog.views.amountEt.text.toString().trim()
        val amount = amountString.toFloatOrNull()
        // The date is checked before the amount, so with both missing only the date prompt shows
        // and the picker opens. For example, "12.5" parses to 12.5f and "abc" gives null.
        when {
            dialog.selectedDate == null -> {
                dialog.showToast(R.string.select_date)
                IxroMexEntryFragment.showDatePicker(dialog)
            }
            amount == null -> {
                dialog.showToast(R.string.amount)
            }
            else -> {
                try {
                    // The spinner position indexes the string array named by categoriesResId. An
                    // index outside that array throws, and the exception is only logged.
                    val categories =
                            dialog.resources.getStringArray(dialog.categoriesResId)[dialog.views.categoryPickerTv.selectedItemPosition]
                    dialog.onEntrySaved?.invoke(
                            IxroMexContent(
                                    0,
                                    categories, amount, dialog.selectedDate?.timeInMillis
                                    ?: System.currentTimeMillis(),
                                    dialog.views.notesEt.text.toString().trim()
                            )
                    )
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
                // Dismiss runs after the try block, so the dialog closes whether or not saving
                // threw.
                dialog.dismiss()
            }
        }
    }
}
