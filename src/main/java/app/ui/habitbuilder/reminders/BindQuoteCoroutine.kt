/*
 * Puts the next quote from quoteRepo into the fragment's quote view, or hides the view when none
 * is returned. BindQuoteCoroutine wraps this as a CoroutineScope block for launching.
 */
package app.ui.habitbuilder.reminders

import android.view.View

suspend fun HabitDetailsFragment.bindQuote() {
        val quoteUs = views.quoteTv

        // A null result hides the view, so a stale quote is never left showing.
        val quoteEntity = quoteRepo.getNext()
        if (quoteEntity != null) {
            views.quoteTv.text = quoteEntity.textUs
            quoteUs.visibility = View.VISIBLE
        } else {
            quoteUs.visibility = View.GONE
        }
    }

/** The block that shows the next quote on [fragment] (see bindQuote). */
fun BindQuoteCoroutine(fragment: HabitDetailsFragment): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { fragment.bindQuote() }
