/*
 * Rebuilds each given widget with today's to-do text from the provider and pushes it through
 * AppWidgetManager. For each widget id it sets a header, with an upgrade line for non-premium
 * users, plus the today-to-do icon, the text and a tap action that opens the today to-do screen.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.navigation2.IntentFactory
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.widgets.TodayTodoWidgetProvider
import `in`.velmevia.besuccessful.other.FEATURES

class TodayTodoRefresh(private val provider: TodayTodoWidgetProvider,
                    private val widgetIds : IntArray,
                    private val context: Context,
                    private val manager: AppWidgetManager
){

    suspend fun refresh() {
        widgetIds.forEach {
            val newViews = RemoteViews(
                    context.packageName,
                    R.layout.widget_item_text_content_left_aligned
            )

            // This suspending call runs once per widget id, so N ids load the text N times.
            val content =provider.todo.getTodayTodoItemText()

            var headerMsg = context.getString(R.string.today_todo)
            // A null user skips the upgrade line.
            if (provider.user?.isNotPremium() == true) {
                headerMsg += "\n" + context.getString(R.string.become_pro_user)
            }
            newViews.setTextViewText(
                R.id.heading,
                    headerMsg
            )
            newViews.setImageViewResource(
                R.id.icon,
                FEATURES.TODAY_TODO_FEATURE.shortcutIcon
            )
            newViews.setTextViewText(R.id.context_text, content)

                val intent = IntentFactory.INSTANCE.createTodayTodoIntent(context)
                val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                // Request code -13 keeps this PendingIntent apart from the -1 and -15 used by the
                // other widget refreshers.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    -13,// TO differentiate the view intent request code
                    intent, flag
                )

                newViews.setOnClickPendingIntent(
                    R.id.parent,
                    pendingIntent
                )


            manager.updateAppWidget(it, newViews)

        }
    }

}
