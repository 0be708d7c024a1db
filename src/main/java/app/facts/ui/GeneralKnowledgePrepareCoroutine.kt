/*
 * Shows the loader, reads the random-category toggle and the stored answers on the main thread,
 * builds the next question batch on the IO dispatcher, then either shows an error toast or opens
 * the quiz screen.
 */
package app.facts.ui

import android.os.Bundle
import android.view.View
import app.navigation2.IntentFactory
import app.quiz.gkquestions.NextBatchLoader
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GeneralKnowledgeConfigFragment.GeneralKnowledgePrepareCoroutine() {
    views.loader.visibility = View.VISIBLE
    val randomCategory = views.randomCategoryBtn.isChecked
    val answers = repository.answers
    val result = withContext(Dispatchers.IO) {
        NextBatchLoader(repository, randomCategory, answers)
    }

    // An empty batch leaves nothing to play, so the screen is not opened. The loader is hidden in
    // both cases.
    if (result.isEmpty()) {
        showToast(R.string.some_error_occured)
    } else
        baseActivity.startActivity(IntentFactory.buildIntent(37,
            FEATURES.GENERAL_KNOWLEDGE_FEATURE.theme, baseActivity, Bundle()))
     views.loader.visibility = View.GONE
}
