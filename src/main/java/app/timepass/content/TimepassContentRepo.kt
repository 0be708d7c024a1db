/*
 * Builds one short text snippet by picking one of five content features at random and pulling the
 * next item from the matching repository. getRandom dispatches on that pick; the general-knowledge
 * and today branches go through getGkQuestion and getWhatToday, which format a question with its
 * answer or a heading with one event title. Every branch falls back to an empty string when its
 * source returns nothing.
 */
package app.timepass.content

import android.content.Context
import app.quiz.gkquestions.GkQuestionRepository
import app.quiz.gkquestions.RandomQuestionLoader
import app.quote.repository.MotivationQuoteRepository
import app.repo.fact.FactRepository
import app.repository.goodtask.GoodTaskRepo
import app.repository.knowledge.TodayKnowledgeRepository
import app.repository.soldefen.SoldeFenRepository
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimepassContentRepo(
    private val context: Context,
    private val facts: FactRepository,
    private val gk: GkQuestionRepository,
    private val lifehacks: SoldeFenRepository,
    private val motivations: MotivationQuoteRepository,
    private val todayKnowledge: TodayKnowledgeRepository,
    goodTask: GoodTaskRepo
) {

    /**
     * Loads a random question on the IO dispatcher and formats it as the question, a newline, then
     * "- " and the option whose number equals correct; for correct = 3 that is option3. A correct
     * value outside 1..4 leaves the answer blank, and a null question yields "".
     */
    suspend fun getGkQuestion(): String {
        return withContext(Dispatchers.IO) {
            RandomQuestionLoader(gk).invoke()
        }?.run {
            "$question\n- ${
                when (correct) {
                    1 -> "$option1"
                    2 -> "$option2"
                    3 -> "$option3"
                    4 -> "$option4"
                    else -> ""
                }
            }"
        } ?: ""

    }

    suspend fun getRandom(): Pair<Int, String> {
        val featureIs = listOf(
            FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE,
            FEATURES.GENERAL_KNOWLEDGE_FEATURE,
            FEATURES.SOLDEFEN_FEATURE,
            FEATURES.MOTIVATION_QUOTES_FEATURE,
            FEATURES.TODAY_KNOWLEDGE_FEATURE,
        ).random()
        val txt = when (featureIs) {
            FEATURES.INTERESTING_FACTS_KNOWLEDGE_FEATURE -> {
                facts.getNext()?.fact ?: ""
            }
            FEATURES.GENERAL_KNOWLEDGE_FEATURE -> {
                getGkQuestion()
            }
            FEATURES.SOLDEFEN_FEATURE -> {
                lifehacks.getNext()?.hack ?: ""
            }
            FEATURES.MOTIVATION_QUOTES_FEATURE -> {
                motivations.getNext()?.textUs ?: ""
            }
            FEATURES.TODAY_KNOWLEDGE_FEATURE -> {
                getWhatToday(context)
            }
            else -> ""
        }
        // Pairs the text with the chosen feature's shortcut icon, so an empty text still comes
        // with an icon.
        return featureIs.shortcutIcon to txt
    }

    suspend fun getWhatToday(context: Context): String {
        return StringBuilder().apply {
            append(context.getString(R.string.what_is_today))
            append("\n")
            // A null knowledge record, null events or an empty event list all leave only the
            // heading and newline; otherwise one event is picked at random.
            append(todayKnowledge.loadTodayKnowledge()?.run {
                todayEvents?.run {
                    if (isNotEmpty()) {
                        random().title ?: ""
                    } else {
                        ""
                    }
                }
            } ?: "")
        }.toString()
    }
}
