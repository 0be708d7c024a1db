package app.repository.goodtask;

import android.content.Context;
import kotlin.Unit;

import app.ads.UserManager;
import app.base.CoroutineUtils;
import app.image.AppLogger;

import com.google.gson.Gson;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayContentModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Caches one good task; once a load has set it, nothing here replaces it.
 */
public final class GoodTaskRepo {
    public GoodTaskOfTheDayContentModel task;
    public final Context context;
    public final Gson gson;
    public final AppLogger logger;

    public GoodTaskRepo(Context context, UserManager userManager, Gson gson, AppLogger appLogger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userManager, "user");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(appLogger, "logger");
        this.context = context;
        this.gson = gson;
        this.logger = appLogger;
    }

    /** With the app's logger as Logger2 (it writes through AppLogger). */
    public GoodTaskRepo(Context context, UserManager userManager, Gson gson, app.image.Logger2 logger) {
        this(context, userManager, gson, AppLogger.instance);
    }

    /**
     * Returns null until a background load finishes, and every call made while task is null starts
     * another load.
     */
    public final GoodTaskOfTheDayContentModel getTask() {
        if (this.task == null) {
            CoroutineUtils.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new GoodTaskUpdateCoroutine(this, null), 2, null);
        }
        return this.task;
    }

    /**
     * Loads a task on the calling thread, as the background load does; the app start calls it on
     * the IO dispatcher so that getTask has one ready.
     */
    public final void readFromSharedPref() {
        new GoodTaskUpdateCoroutine(this, null).invokeSuspend(Unit.INSTANCE);
    }
}
