package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.ads.UserManager
import app.image.Logger2
import app.timepass.content.TimepassContentRepo
import `in`.velmevia.besuccessful.application.BeSuccessfullApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The framework creates this receiver itself, so its fields are injected on demand from the
 * application component instead of through the constructor.
 */
class TextContentWidgetProvider : AppWidgetProvider(){

    companion object{
        /**
         * Starts at 0, so the first refresh in a process always shows the notice.
         */
        var lastAutoRefresh = 0L
    }

    @Inject lateinit var repo: TimepassContentRepo
    @Inject lateinit var user: UserManager

    /**
     * Returns true only when both repo and user are set. With a null context nothing is injected,
     * so the result depends on an earlier injection.
     */
    fun ensureDependencies(context: Context?): Boolean {
        if(context!=null) {
            // Injection is skipped once repo is set. The result still checks user on its own.
            if (!::repo.isInitialized) {
                (context.applicationContext as BeSuccessfullApplication)
                        .appComponent.injectTextContentWidgetProvider(this)
            }
        }
        return ::repo.isInitialized && ::user.isInitialized
    }
/**
 * This is called to update the App Widget at intervals defined by the android:updatePeriodMillis attribute in the AppWidgetProviderInfo (see Adding the AppWidgetProviderInfo Metadata). This method is also called when the user adds the App Widget, so it should perform the essential setup, such as define event handlers for Views, set an alarm to update the widget, and other tasks that should occur only when there is an active App Widget instance.
 */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Logger2.log("TextContentWidgetProvider", "onUpdate")
        // Without dependencies, a manager, ids or a context, nothing is redrawn.
        if(ensureDependencies(context)
                && appWidgetManager != null
                && appWidgetIds != null
                && context != null) {

            // Launched, not awaited, so onUpdate returns at once. GlobalScope means the coroutine
            // is not cancelled when the broadcast ends.
            GlobalScope.launch(Dispatchers.Main) {
                TextContentRefresh(this@TextContentWidgetProvider,
                        appWidgetIds,
                        context,
                        appWidgetManager)
                    .refresh()
            }
        }
    }

    /**
     * Called in response to the android.appwidget.action.APPWIDGET_RESTORED broadcast when one or more AppWidgets have been restored to the AppWidget host. appWidgetIdMap maps the AppWidgetIds from the backed up instance (key) to the restored instance(value).
     * Override this to implement additional work to be done upon restore, such as changing App Widget preferences associated with the incoming widget ids. The base implementation does nothing.
     */
    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        Logger2.log("TextContentWidgetProvider", "onRestored")
        ensureDependencies(context)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Logger2.log("TextContentWidgetProvider", "onReceive")
        // super.onReceive has already dispatched to onUpdate and the other callbacks, which inject
        // for themselves.
        ensureDependencies(context)
    }

    /**
     * Called in response to the android.appwidget.action.APPWIDGET_ENABLED broadcast when the a AppWidget for this provider is instantiated. Override this if you need to do some specific tasks the first time an App Widget is instantiated on the host.
     * This method is called only when an App Widget is added for the first time, but not when multiple instances of your App Widget already exists (for example, the user added an instance of your App Widget before). It is called once for all App Widget instances. If multiple App Widget instances already exist and should each receive this callback, you must register a BroadcastReceiver for the android.appwidget.action.APPWIDGET_ENABLED broadcast with an intent-filter that receives android:action="android.appwidget.action.APPWIDGET_ENABLED" and android:priority="100" (to insure that your receiver is called before your App Widget provider).
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        Logger2.log("TextContentWidgetProvider", "onEnabled")

        ensureDependencies(context)

    }
    /**
     * Called in response to the android.appwidget.action.APPWIDGET_DISABLED broadcast, which is sent when the last instance of your App Widget is removed from the host. Override this if you need to do some specific tasks when there are no App Widget instances on this host.
     */
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Logger2.log("TextContentWidgetProvider", "onDisabled")
        // Only injects here. No widget state is cleared when the last instance is removed.
        ensureDependencies(context)
    }
}
