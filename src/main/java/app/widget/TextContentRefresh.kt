/*
 * Fills each given widget with a random content item from the provider's repo, an app-name header
 * and a tap action that opens MainActivity, then pushes it through AppWidgetManager. After all ids
 * are updated, it may show an auto-refresh notice. That notice is throttled through the
 * lastAutoRefresh timestamp kept in TextContentWidgetProvider's companion, which all instances
 * share.
 */
package app.widget

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.base.CoroutineUtils
import `in`.goodapp.productivity.R
import `in`.velmevia.besuccessful.MainActivity

internal class TextContentRefresh(private val provider: TextContentWidgetProvider,
                                     private val widgetIds : IntArray,
                                     private val context: Context,
                                     private val manager: AppWidgetManager
){

    suspend fun refresh() {
        widgetIds.forEach {
            val newViews = RemoteViews(
                    context.packageName,
                    R.layout.widget_item_text_content
            )

            // getRandom returns a triple whose first value is used as the icon resource id and
            // whose second is the body text; it is called once per widget id.
            val dataTriple = provider.repo.getRandom()
            var headerMsg = context.getString(R.string.app_name)
            if (provider.user.isNotPremium()) {
                headerMsg += "\n" + context.getString(R.string.become_pro_user)
            }
            newViews.setTextViewText(
                    R.id.heading,
                    headerMsg
            )
            newViews.setImageViewResource(
                    R.id.icon,
                    dataTriple.first
            )
            newViews.setTextViewText(R.id.context_text, dataTriple.second)

            val mainIntent = Intent(context,
                    MainActivity::class.java)

            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Starting an activity from a non-Activity context, such as the widget's broadcast
            // context, needs NEW_TASK; CLEAR_TOP clears activities above an existing MainActivity.
            if (context !is Activity) {
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getActivity(
                    context,
                    -1,// TO differentiate the view intent request code
                    mainIntent, flag
            )

            newViews.setOnClickPendingIntent(
                    R.id.parent,
                    pendingIntent
            )


            manager.updateAppWidget(it, newViews)
        }

        //show the auto refresh notice at most once every 30 seconds
        if(System.currentTimeMillis() - TextContentWidgetProvider.lastAutoRefresh > 30_000){
            // The time is stamped before the message is shown, so a refresh that comes within
            // 30,000 ms, for example 10 s later, skips the notice.
            TextContentWidgetProvider.lastAutoRefresh = System.currentTimeMillis()
            CoroutineUtils.showMessage(
                    context = context,
                    resourcesId = R.string.auto_refresh_every_30_minutes
            )
        }
    }

}
