package app.timepass.content

import app.alarm.data.QuestionEntity
import app.quiz.gkquestions.GkQuestionRepository
import app.repository.knowledge.TodayKnowledgeRepository
import `in`.velmevia.besuccessful.model.timepass.TodayKnowledge

/**
 * Draws one random question the way the repository's loader does; the loader never suspends, so
 * the draw runs on the caller's thread (the caller switches to IO first).
 */
internal fun RandomQuestionLoader(repository: GkQuestionRepository): () -> QuestionEntity? =
    { app.quiz.gkquestions.RandomQuestionLoader(repository, null).invokeSuspend(Unit) as QuestionEntity? }

/** Today's knowledge for the current day, or null when there is none. */
internal suspend fun TodayKnowledgeRepository.loadTodayKnowledge(): TodayKnowledge? = get()
