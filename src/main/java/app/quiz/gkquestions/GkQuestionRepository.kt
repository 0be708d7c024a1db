/*
 * Serves GK questions from an in-memory list through a cursor, where getCurrent, getNext and
 * getPrevious move the cursor and markSeen records a first view. Entities are decoded in place
 * after loading, through decodeQ or the companion's decodeQuestion. Every write goes through
 * updater, which re-encodes a copy on the IO dispatcher, so the list keeps its readable text.
 * iterator hands the same decode and update functions to a FavoriteQuestionRepository.
 */
package app.quiz.gkquestions

import app.ads.StringShifter
import app.repo.fact.ContentRepository
import `in`.velmevia.besuccessful.repository.GkQuestionsDatabase
import app.alarm.data.QuestionEntity as GkQuestionEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GkQuestionRepository(

    @JvmField val database: GkQuestionsDatabase
) : ContentRepository<GkQuestionEntity> {
    val count get() = questions.size

    /**
     * Items here should already be decoded, since updater encodes whatever it is given.
     */
    @JvmField var questions: List<GkQuestionEntity> = emptyList()

    @JvmField var answers: List<QuizCategory> = emptyList()
    @JvmField var limit = 2
    @JvmField var isLoading = false
    /**
     * Cursor into questions; it only changes after a range check, so an empty list makes
     * navigation return null.
     */
    @JvmField var index = 0
    /**
     * Mutates the entity in place, so a second call on the same entity shifts its text again.
     */
    private fun decodeQ(question: GkQuestionEntity) {
        val text = question.question
        // Stored text is shifted up by its own length; shift it back.
        val temp = StringBuilder("")
        text.forEach {
            temp.append(it - text.length)
        }

        question.setQuestion(temp.toString())
        // Two passes, mirroring the two encodeOptions passes in updater.
        decodeOptions(question)
        decodeOptions(question)

    }

    fun decodeOptions(question: GkQuestionEntity) {
        question.option1 = StringShifter.decodeString(question.option1)
        question.option2 = StringShifter.decodeString(question.option2)
        question.option3 = StringShifter.decodeString(question.option3)
        question.option4 = StringShifter.decodeString(question.option4)
    }

    fun encodeOptions(question: GkQuestionEntity) {
        question.option1 = StringShifter.encodeString(question.option1)
        question.option2 = StringShifter.encodeString(question.option2)
        question.option3 = StringShifter.encodeString(question.option3)
        question.option4 = StringShifter.encodeString(question.option4)
    }

    suspend fun updater(it: GkQuestionEntity) {
        withContext(Dispatchers.IO) {
            // Work on a copy so the decoded entity in memory stays untouched.
            val newQuestion = GkQuestionEntity().also { newQuestion ->
                with(it) {
                    newQuestion.id = id
                    newQuestion.question = question
                    newQuestion.option1 = option1
                    newQuestion.option2 = option2
                    newQuestion.option3 = option3
                    newQuestion.option4 = option4
                    newQuestion.category =  category
                    newQuestion.correct =  correct
                    newQuestion.isFav = isFav
                    newQuestion.isSeen = isSeen

                }
            }
            val text = newQuestion.question
            val temp = StringBuilder("")
            // Example: "AB" (length 2) is stored as "CD"; decodeQ subtracts the same length, since
            // shifting keeps the character count.
            text.forEach { char ->
                temp.append(char + text.length)
            }
            newQuestion.setQuestion(temp.toString())
            encodeOptions(newQuestion)
            encodeOptions(newQuestion)
            database.gkQuestionDao().update(newQuestion)
        }
    }

    /**
     * Reading the current item can still trigger a database write through markSeen.
     */
    override suspend fun getCurrent(): GkQuestionEntity? = markSeen(questions.getOrNull(index))

    override suspend fun getPrevious(): GkQuestionEntity? {

        // The decrement runs only when the earlier slot exists, so at index 0 this returns null
        // and index stays 0.
        return markSeen(if (index - 1 in questions.indices) questions[--index] else null)
    }

    /**
     * Writes only on the first view; isSeen is set on the in-memory entity before updater copies
     * it, so the stored row gets 1 too.
     */
    suspend fun markSeen(question: GkQuestionEntity?): GkQuestionEntity? {
        question?.let {
            if (question.isSeen != 1) {
                question.isSeen = 1
                updater(question)
            }
        }
        return question
    }

    override  fun iterator(): ContentRepository<GkQuestionEntity> = FavoriteQuestionRepository(::decodeQ, ::updater as (GkQuestionEntity, kotlin.coroutines.Continuation<Unit>) -> Any?, database)

    override suspend fun update(item: GkQuestionEntity) {
        updater(item)
    }


    override suspend fun getNext(): GkQuestionEntity? {
        // Example: with 3 questions and index 2, 3 is out of range, so this returns null and index
        // stays 2.
        return markSeen(if (index + 1 in questions.indices) questions[++index] else null)
    }

    companion object {
        /**
         * Decodes a question as loaded from the database, in place (see decodeQ).
         */
        @JvmStatic
        fun decodeQuestion(repository: GkQuestionRepository, question: GkQuestionEntity) = repository.decodeQ(question)
    }
}
