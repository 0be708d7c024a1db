/*
 * Suspend extension on CounterController that shows the loader and loads comparison entries on the
 * IO dispatcher. With no entries it shows a no-data message. Otherwise it opens a
 * PermissionDialogFragment with those entries and hides the loader afterwards.
 */
package app.ixromex

import android.view.View
import app.dialog.PermissionDialogFragment
import app.braletra.TaskCalendarSpacerItem
import `in`.goodapp.productivity.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CounterController.ComparisonChartsCoroutine() {
    CounterController.getViews(this).loader.genericLoaderParent.visibility = View.VISIBLE
    val viewModel = getViewModel()
    // Entries are loaded off the main thread
    val result = withContext(Dispatchers.IO) {
        viewModel.comparisonEntries()
    }
    if (result.isEmpty()) {
        showMessageRes(R.string.no_data_found)
    } else {
        val title: Int
        // A checked secondary button selects the income title, and an unchecked one selects
        // expense.
        if (CounterController.getViews(this).secondaryButton.isChecked) {
            title = R.string.income
        } else {
            title = R.string.expense
        }
        val dialog =
            PermissionDialogFragment(title, result, false, listOf(TaskCalendarSpacerItem()), null, 0)
        dialog.show(baseActivity.supportFragmentManager, "comparison")
    }
    // Runs after both the empty and the non-empty branch.
    CounterController.getViews(this).loader.genericLoaderParent.visibility = View.GONE
}
