/*
 * Adds each comma-separated keyword from the picker to the section and to the model, then saves
 * once.
 */
package app.notification.assistant

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class KeywordsSubmitHandler(val section: InstantNotifKeywordViewController) : (String) -> Unit {
    override fun invoke(keywords: String) {
        // Pieces are trimmed but not filtered, so "a," also adds an empty keyword.
        for (keyword in keywords.split(",")) {
            section.addTuple(keyword.trim())
            section.assistantModel.instantNotifKeywords.add(keyword.trim())
        }
        section.baseActivity.lifecycleScope.launch {
            section.assistantModel.save()
        }
    }
}
