/*
 * Rebuilds every given home-screen widget with today's routine text from the provider and pushes
 * it through AppWidgetManager, one fresh RemoteViews per widget id. Each pass sets a header, with
 * an extra upgrade line for non-premium users, plus the routine icon, the loaded text and a tap
 * action that opens the routine list, and only then calls updateAppWidget.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import app.navigation2.IntentFactory
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.application.widgets.DailyRoutineTodoWidgetProvider
import `in`.velmevia.besuccessful.other.FEATURES

internal class DailyRoutineRefresh(private val provider: DailyRoutineTodoWidgetProvider,
                                   private val widgetIds : IntArray,
                                   private val context: Context,
                                   private val manager: AppWidgetManager
){

    suspend fun refresh() {
        widgetIds.forEach {
            val newViews = RemoteViews(
                    context.packageName,
                    R.layout.widget_item_text_content_left_aligned_small
            )


            // loaded on the IO dispatcher
            val content = provider.todo.getRoutineTodayText()


            var headerMsg = context.getString(R.string.routine)
            // provider.user is nullable; when it is null the comparison is not true, so no upgrade
            // line is added.
            if (provider.user?.isNotPremium() == true) {
                headerMsg += "\n" + context.getString(R.string.become_pro_user)
            }
            newViews.setTextViewText(
                R.id.heading,
                    headerMsg
            )
            newViews.setImageViewResource(
                R.id.icon,
                FEATURES.ROUTINE_FEATURE.shortcutIcon
            )
            newViews.setTextViewText(R.id.context_text, content)

                val intent = IntentFactory.INSTANCE.createRoutineListIntent(context)
                val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                // Request code -15 differs from the -1 and -13 used by the other widget
                // refreshers, so their PendingIntents stay separate.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    -15,// TO differentiate the view intent request code
                    intent, flag
                )

                newViews.setOnClickPendingIntent(
                    R.id.parent,
                    pendingIntent
                )


            // The whole view set is replaced on each update, and the routine text is reloaded once
            // per widget id.
            manager.updateAppWidget(it, newViews)

        }
    }

}
