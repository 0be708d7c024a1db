/*
 * Builds the home dashboard's feed as one ordered list of item models and posts it to the view
 * model's items. run starts each section's load as its own async child of the given scope, so the
 * loads run at the same time. It then awaits them in a fixed order inside buildList, so the list
 * follows the order of the await calls, not the order in which loads finish. Sections come from
 * view model getters, a checklist pinned in preferences, and the latest note and journal entry. As
 * a side effect, the checklist section sets viewModel.checklistModel.
 */
package app.dashboard.home

import app.model.ActionSlide
import app.model.ButtonDefaults
import app.model.ContentMargin
import app.model.ContentPosition
import app.model.ListItem
import app.model.LayoutType
import app.model.MediumMargin
import app.model.RichCardItem
import app.model.SpacerItem
import app.model.TextSlide
import app.model.TextStyle
import `in`.velmevia.besuccessful.model.ChecklistModel
import `in`.velmevia.besuccessful.model.TodoContentModel
import `in`.velmevia.besuccessful.other.FEATURES
import `in`.goodapp.productivity.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.dashboard.home.TodoTextFormatter.INSTANCE as TodoTextFormatter

class LoadDashboardCoroutine(private val viewModel: HomeDashboardViewModel) {
    /**
     * If any section other than the checklist throws, its await rethrows the exception, so items
     * is never posted for that run.
     */
    suspend fun run(scope: CoroutineScope) {
        val todayToDo = scope.async { viewModel.getTodayToDo() }
        val dailyRoutine = scope.async { viewModel.getDailyRoutine() }
        val checklist = scope.async {
            // The checklist pinned to the dashboard is stored as JSON in preferences
            val checklistPayload = viewModel.sharedPref.getString(
                "hm_dsh_chcklst",
                ""
            ) ?: ""
            // A missing key or a stored empty string clears checklistModel and leaves the
            // checklist section empty.
            val checklistModel: TodoContentModel? = if (checklistPayload.isEmpty()) {
                viewModel.checklistModel = null
                null
            }
            else try {
                viewModel.checklistModel =
                    viewModel.gson.fromJson(checklistPayload, ChecklistModel::class.java)
                viewModel.checklistViewModel.fetchTodoContent(
                    viewModel.checklistModel?.id ?: "",
                    true
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // Yields either an empty list or a single card, so the result can be added with addAll
            // like every other section.
            buildList<Any> {
                checklistModel?.let {
                    val content = it.subItems
                        .filter { todo -> !todo.isDone }
                        .let { list ->
                            if (list.isEmpty()) "\n✔  ${viewModel.context.getString(R.string.all_set)}" else
                                list.joinToString(
                                    separator = "\n",
                                    transform = TodoTextFormatter
                                )
                        }
                    // The headline comes from viewModel.checklistModel, the parsed preference
                    // value, not from the fetched content.
                    add(
                        RichCardItem(
                            drawableResId = R.drawable.illus_color_woman_with_checklist,
                            title = R.string.checklist,
                            headline = viewModel.checklistModel?.name ?: "",
                            content = content,
                            intentCode = FEATURES.CHECKLIST_FEATURE.intentCode,
                            layoutType = LayoutType.LAYOUT_2, margin = ContentMargin.DEFAULT
                        )
                    )
                }
            }
        }
        val habit = scope.async { viewModel.getComingHabit() }
        val habitBreak = scope.async { viewModel.getComingHabitBreak() }
        val homeTasks = scope.async { viewModel.getComingHomeTask() }
        val note = scope.async {
            // With no stored note, last is null and the action slide shows the take_a_note prompt
            // instead. The section is always a heading slide followed by an action slide.
            val last = viewModel.localDataRepository.database.notesDao().loadLastNote()
            listOf(
                TextSlide(
                    titleRes = R.string.your_last_note,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = TextStyle.DEFAULT,
                ),
                ActionSlide(
                    actionImage = FEATURES.NOTES_FEATURE.icon,
                    title = R.string.blank,
                    content = last?.text ?: viewModel.context.getString(R.string.take_a_note),
                    intentCode = FEATURES.NOTES_FEATURE.intentCode,
                )
            )
        }
        val journal = scope.async {
            // Same two-slide shape as the note section, but for the last gratitude entry, with
            // write_journal as the fallback text.
            val last = viewModel.localDataRepository.gratitudeDao().loadLastEntry()
            listOf(
                TextSlide(
                    titleRes = R.string.your_last_journal,
                    layoutType = LayoutType.LAYOUT_3,
                    margin = TextStyle.DEFAULT,
                ),
                ActionSlide(
                    actionImage = FEATURES.GRATITUDE_FEATURE.icon,
                    title = R.string.blank,
                    content = last?.text ?: viewModel.context.getString(R.string.write_journal),
                    intentCode = FEATURES.GRATITUDE_FEATURE.intentCode,
                )
            )
        }
        val mood = scope.async { viewModel.getMoodSummary() }
        val sleep = scope.async { viewModel.getSleepSummary() }
        val expense = scope.async { viewModel.getExpenseSummary() }
        val streak = scope.async { viewModel.getTaskStreak() }
        val braleTra = scope.async { viewModel.getBraleTra() }

        // A spacer always comes first. Each await suspends only for its own section, and the later
        // sections keep loading in the meantime.
        val items = buildList<Any> {
            add(SpacerItem.INSTANCE)
            if(viewModel.user.shouldShowTopCard()) {
                add(viewModel.contentModelFactory.createTopCard())
            }
            addAll(todayToDo.await())
            addAll(dailyRoutine.await())
            addAll(checklist.await())
            addAll(habit.await())
            if(viewModel.user.shouldShowBannerCard()) {
                // When shouldShowBannerCard is true, a banner is added here and again near the
                // end. Each call creates a fresh card, and its margin is overwritten with
                // ContentMargin.DEFAULT.
                add(viewModel.contentModelFactory.createBannerCard(viewModel.user).apply{
                    margin = ContentMargin.DEFAULT
                })
            }
            addAll(homeTasks.await())
            addAll(habitBreak.await())
            addAll(note.await())
            addAll(journal.await())
            addAll(mood.await())
            addAll(sleep.await())
            addAll(expense.await())

            addAll(streak.await())
            addAll(braleTra.await())
            // The self-improvement heading and card are appended on every run, whatever the loaded
            // data.
            addAll(
                listOf(
                    TextSlide(
                        titleRes = R.string.self_improvement_program,
                        layoutType = LayoutType.LAYOUT_3,
                        margin = MediumMargin.DEFAULT
                    ),
                    RichCardItem(
                        drawableResId = R.drawable.illus_man_watering_plant_colorful,
                        useLottie = false,
                        title = R.string.self_improvement_program,
                        subtitle = R.string.self_improvement_program_subtitle,
                        intentCode = FEATURES.SELF_IMPROVEMENT_PROGRAM_FEATURE.intentCode,
                        contentPosition = ContentPosition.CONTENT_PLAIN,
                        layoutType = LayoutType.LAYOUT_2, margin = ContentMargin.DEFAULT
                    ),
                )
            )
            if(viewModel.user.shouldShowBannerCard()) {
                add(viewModel.contentModelFactory.createBannerCard(viewModel.user).apply{
                    margin = ContentMargin.DEFAULT
                })
            }
            // The list always ends with ButtonDefaults.INSTANCE.
            add(ButtonDefaults.INSTANCE)
        }
        // postValue hands the whole list over in one update, which allows run to execute off the
        // main thread.
        viewModel.items.postValue(items)
    }
}
