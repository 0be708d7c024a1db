/*
 * Runs the repository's image load as a single callable step.
 */
package app.quote.repository

class TextImageUpdateJob(
    private val repository: MotivationTextImageQuoteRepo
) {

    suspend operator fun invoke() {
        repository.loadNewImage()
    }
}
