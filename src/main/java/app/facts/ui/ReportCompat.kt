/*
 * Bridges the quiz screens to app types. The extension properties forward to members under the
 * names the screens read. ReportGenerator and NextBatchLoader build the quiz package's lambda
 * objects with no completion, call invokeSuspend(Unit) once and cast what comes back as the
 * finished result. ActionSlide fills the app.model constructor's remaining arguments with zeros,
 * nulls and a fixed flag set, so callers pass only icon, heading, text and, if needed, position
 * and margins.
 */
package app.facts.ui

import app.alarm.data.QuestionEntity
import app.di.AppComponent2
import app.quiz.gkquestions.GkQuestionRepository
import app.quiz.gkquestions.QuizCategory
import app.quiz.gkquestions.QuizReport
import app.ui.dialog.FeatureDialogFragment

/** The app component, under the name the quiz screens use. */
internal val FeatureDialogFragment.component: AppComponent2 get() = presenter

/** The scope of the dialog's view lifecycle. */
internal val FeatureDialogFragment.uiScope get() = viewLifecycleScope

/** Correct answers in the report. */
internal val QuizReport.correct: Int get() = correctCount

/** Questions answered in the report. */
internal val QuizReport.total: Int get() = totalCount

/**
 * The report of the current batch: per category the correct and total counts. The generator never
 * suspends, so it runs on the caller's thread (the caller moves off the main thread first).
 */
internal fun ReportGenerator(repository: GkQuestionRepository): QuizReport =
    app.quiz.gkquestions.ReportGenerator(repository, null).invokeSuspend(Unit) as QuizReport

/**
 * Loads the next batch of questions into the repository and returns it; [refresh] draws from all
 * categories, otherwise from [categories]. Runs on the caller's thread like the loader itself.
 */
@Suppress("UNCHECKED_CAST")
internal fun NextBatchLoader(repository: GkQuestionRepository, refresh: Boolean, categories: List<QuizCategory>): List<QuestionEntity> =
    app.quiz.gkquestions.NextBatchLoader(repository, refresh, categories, null).invokeSuspend(Unit) as List<QuestionEntity>

/** A report row: an icon and a text, drawn in [contentPosition]'s style with [cardStyle] margins. */
internal fun ActionSlide(
    icon: Int,
    heading: Int,
    text: String,
    contentPosition: app.model.ContentPosition = app.model.ContentPosition.CONTENT,
    cardStyle: app.model.Margin = app.model.TextStyle.DEFAULT
) = app.model.ActionSlide(icon, heading, text, 0, contentPosition, null, null, 0, null, cardStyle, 8 or 32 or 64 or 128 or 256)

/** The config screen's loader and its random-category button, by the names the quiz start uses. */
internal val app.ui.binding.ModeToggleBinding.loader get() = progress
/**
 * Both getters read the binding on every access, so they return whatever progress and leftButton
 * hold at that moment.
 */
internal val app.ui.binding.ModeToggleBinding.randomCategoryBtn get() = leftButton
