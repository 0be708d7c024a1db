package `in`.velmevia.besuccessful.application.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.ads.UserManager
import app.image.Logger2
import app.routine.TodoManager
import app.widget.TodayTodoRefresh
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implementation of App Widget functionality.
 */
class TodayTodoWidgetProvider : AppWidgetProvider() {

    /**
     * Plain nullable field for the injector. It is null until ensureInjected is given a context.
     */
    @JvmField
    @Inject
    var todo: TodoManager? = null

    @JvmField
    @Inject
    var user: UserManager? = null

    fun ensureInjected(context: Context?): Boolean {
        if (context != null && todo == null) {
            (context.applicationContext as BeSuccessfullApplication)
                .appComponent
                .injectTodayTodoWidgetProvider(this@TodayTodoWidgetProvider)
        }
        return todo != null && user != null
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        if (Logger2.isFileLoggingEnabled) {
            try {
                Logger2.fileWriter?.write("${System.currentTimeMillis()} TodayTodoWidgetProvider :: onEnabled\n")
            } catch (e: Exception) {
                // A log write failure is reported and swallowed, so injection below still happens.
                Logger2.logException(e)
            }
        }
        ensureInjected(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        if (Logger2.isFileLoggingEnabled) {
            try {
                Logger2.fileWriter?.write("${System.currentTimeMillis()} TodayTodoWidgetProvider :: onDisabled\n")
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
        ensureInjected(context)
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class routes widget broadcasts to onUpdate and the other callbacks during this
        // call, which may inject first.
        super.onReceive(context, intent)
        if (Logger2.isFileLoggingEnabled) {
            try {
                Logger2.fileWriter?.write("${System.currentTimeMillis()} TodayTodoWidgetProvider :: onReceive\n")
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
        ensureInjected(context)
    }

    /**
     * oldWidgetIds and newWidgetIds go only to super and are not otherwise used here.
     */
    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        if (Logger2.isFileLoggingEnabled) {
            try {
                Logger2.fileWriter?.write("${System.currentTimeMillis()} TodayTodoWidgetProvider :: onRestored\n")
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }
        ensureInjected(context)
    }

    override fun onUpdate(
        context: Context?, appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (Logger2.isFileLoggingEnabled) {
            try {
                Logger2.fileWriter?.write("${System.currentTimeMillis()} TodayTodoWidgetProvider :: onUpdate\n")
            } catch (e: Exception) {
                Logger2.logException(e)
            }
        }


        // Any null argument or failed injection makes onUpdate skip the redraw silently.
        if (ensureInjected(context) && appWidgetManager != null && appWidgetIds != null && context != null) {
            // The launch is not bound to this receiver, so the refresh can outlast onUpdate.
            GlobalScope.launch(Dispatchers.Main) {
                TodayTodoRefresh(this@TodayTodoWidgetProvider, appWidgetIds, context, appWidgetManager).refresh()
            }
        }
    }

}
