/*
 * Kotlin entry points for the vocab config screen: its loader view, a blocking read of the next
 * question batch, and the prepare job wrapped as a suspend function value. PrepareNextBatch calls
 * invokeSuspend directly with no continuation, so the body runs on the calling thread.
 */
package app.vocab.questions

import android.widget.ProgressBar
import app.alarm.data.QuestionItem
import app.ui.binding.ScrollToggleBinding
import app.vocab.repository.QuizRepository

/** The config screen's loader: the progress bar of its views. */
val ScrollToggleBinding.loader: ProgressBar
    get() = progress

/**
 * Reads the next batch of vocab questions into [repository] and returns it, as the PrepareNextBatch
 * job does; call it off the main thread.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun PrepareNextBatch(repository: QuizRepository): List<QuestionItem> =
    app.vocab.repository.PrepareNextBatch(repository, null).invokeSuspend(Unit) as List<QuestionItem>

/** The prepare job of the config screen in the form StartClickListener launches (a coroutine body). */
class VocabPrepareCoroutine(
    private val fragment: VocabBuilderConfigFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The scope argument is ignored, and the fragment's VocabPrepareCoroutine member does the
    // work.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.VocabPrepareCoroutine()
}
