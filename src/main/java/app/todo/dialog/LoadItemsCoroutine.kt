/*
 * Fills the today to-do dialog with the items loaded from the "today_todo" store. An empty store
 * gets onboarding cards instead. Otherwise the items are followed by a decoration, a tools row and
 * an info card, the last two only under certain conditions. A loader is shown while items load and
 * hidden once the adapter receives the new list. The completed count is then computed on a
 * background dispatcher. That count can trigger a celebration dialog and sets a done-over-total
 * heading. The fragment's dataHolder and lastTimestamp fields carry state from one call to the
 * next.
 */
package app.todo.dialog

import android.view.View
import app.model.ButtonDefaults.INSTANCE as ButtonDefaults
import app.model.HighMomentModel
import app.model.HorizontalScrollSelectionViewContentModel
import app.model.IllustrationItem
import app.model.LayoutType
import app.model.PageDecoration.INSTANCE as PageDecoration
import app.model.Presentation
import app.model.RichCardItem
import app.model.SimpleGridItemModel
import app.model.ContentPosition as TextStyle
import app.ui.explainer.CallbackInvokerE as CallbackInvoker
import app.ui.explainer.HighMomentDialogFragment
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.other.FEATURES
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

suspend fun TodayTodoDialogFragment.loadItems() {
    getViews().genericLoaderParent.genericLoaderParent.visibility = View.VISIBLE
    val data = manager.loadItemsFromFile("today_todo")
    val list = ArrayList<Any>()
    list.addAll(data)
    // With nothing saved, the user sees an illustration whose Add button opens the create dialog,
    // plus a card explaining the benefits.
    if (list.isEmpty()) {
        val callback = CallbackInvoker {
            showCreateDialog()
        }
        list.add(
            IllustrationItem(
                0,
                illus = R.drawable.illus_color_woman_with_checklist,
                headingRes = R.string.today_todo,
                subheadingRes = R.string.today_todo_explainer,
                actionTextRes = R.string.today_todo_explainer_action,
                mainCtaTextRes = R.string.add,
                mainCtaListener = callback
            )
        )
        list.add(
            RichCardItem(
                R.drawable.ic_info_filled_black_24dp,
                R.string.todo_benefits,
                R.string.todo_benefits_details,
                textStyle = TextStyle.NONE
            )
        )
    } else {
        list.add(PageDecoration)
        // The tools row appears only once the list holds three or more items. With two items it is
        // left out even if built earlier.
        if (data.size >= 3) {
            // The working tools row is built once and reused on later loads
            var tools = dataHolder
            if (tools == null) {
                tools = HorizontalScrollSelectionViewContentModel(
                    0,
                    id = R.id.working_tools,
                    heading = R.string.working_tools,
                    subheading = R.string.working_tools_subheading,
                    items = arrayOf(
                        SimpleGridItemModel(
                            R.id.action_pomodoro,
                            FEATURES.POMODORO_FEATURE.heading,
                            FEATURES.POMODORO_FEATURE.icon
                        ),
                        SimpleGridItemModel(
                            R.id.action_background_music,
                            FEATURES.CONCENTRATION_SOUND_FEATURE.heading,
                            FEATURES.CONCENTRATION_SOUND_FEATURE.icon
                        ),
                        SimpleGridItemModel(R.id.action_notes, FEATURES.NOTES_FEATURE.heading, FEATURES.NOTES_FEATURE.icon),
                        SimpleGridItemModel(R.id.action_reminder, R.string.reminder, R.drawable.ic_notification_filled_white_24dp)
                    ),
                    textStyle = TextStyle.CONTENT_PLAIN,
                    layoutType = LayoutType.LAYOUT_2,
                    showSubheading = true,
                    showDivider = false
                )
                dataHolder = tools
            }
            list.add(tools)
        }
        // The info card is added only for users who hold the today to-do feature.
        if (user.hasFeature(FEATURES.TODAY_TODO_FEATURE)) {
            list.add(RichCardItem(0, 0, subheading = R.string.todo_info, topPadding = 34, textStyle = TextStyle.NONE))
        }
    }
    // ButtonDefaults is added after both branches, so it always ends the list.
    list.add(ButtonDefaults)
    adapter.updateItems(list)
    getViews().genericLoaderParent.genericLoaderParent.visibility = View.GONE
    // Counting runs on Dispatchers.Default, and withContext then resumes on the caller's context.
    // The dialog and heading updates below therefore run where the function was called.
    val done = withContext(Dispatchers.Default) {
        data.countCompletedItems()
    }
    // Celebrate a finished list, at most once every 30 minutes
    if (data.size > 2 && done == data.size &&
        TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastTimestamp) > 30
    ) {
        // The timestamp is reset before showing, so loads in the next 30 minutes do not celebrate
        // again. For example, three items all done, with the last celebration 20 minutes ago, give
        // nothing, because 20 is not over 30. At 31 minutes the dialog shows.
        lastTimestamp = System.currentTimeMillis()
        val features = FEATURES.TODAY_TODO_FEATURE
        val model = HighMomentModel(
            heading = R.string.you_are_awesome,
            subheading = R.string.list_finished_explainer,
            illus = features.illus
        )
        // requireActivity throws if the fragment is no longer attached when the count finishes.
        val activity = requireActivity()
        val dialog = HighMomentDialogFragment()
        dialog.model = model
        dialog.features = features
        dialog.show(activity.supportFragmentManager, "high_moment")
    }
    // Only a non-empty list rewrites the heading. For example, 2 of 5 done gives the today to-do
    // title followed by "2 / 5". An empty list leaves the heading unchanged.
    if (data.isNullOrEmpty().not())
        getViews().heading.text = getString(R.string.today_todo) + " " + "$done" + " / " + data.size
}
