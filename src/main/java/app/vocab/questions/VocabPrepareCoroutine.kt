/*
 * Shows the loader, prepares the next vocabulary batch from repo on the IO dispatcher, then shows
 * an error toast if the batch is empty or otherwise opens the vocabulary screen. The loader is
 * hidden either way.
 */
package app.vocab.questions

import android.os.Bundle
import android.view.View
import app.navigation2.IntentFactory
import app.vocab.repository.PrepareNextBatch
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VocabBuilderConfigFragment.VocabPrepareCoroutine() {
    views.loader.visibility = View.VISIBLE
    val result = withContext(Dispatchers.IO) {
        PrepareNextBatch(repo)
    }
    if (result.isEmpty()) {
        showToast(R.string.some_error_occured)
    } else
        baseActivity.startActivity(IntentFactory.buildIntent(40, FEATURES.VOCAB_BUILDER_FEATURE.theme, baseActivity, Bundle()))
    views.loader.visibility = View.GONE
}
