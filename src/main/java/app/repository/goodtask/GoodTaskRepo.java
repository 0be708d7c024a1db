package app.repository.goodtask;

import android.content.Context;

import app.ads.UserManager;
import app.base.CoroutineUtils;
import com.app.main.image.AppLogger;

import com.google.gson.Gson;

import d1.a.j0;
import d1.a.t0;

import in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayContentModel;

import r1.p.b.j;

/**
 * Caches one good task; once a load has set it, nothing here replaces it.
 */
public final class GoodTaskRepo {
    public GoodTaskOfTheDayContentModel task;
    public final Context context;
    public final Gson gson;
    public final AppLogger logger;

    public GoodTaskRepo(Context context, UserManager userManager, Gson gson, AppLogger appLogger) {
        j.e(context, "context");
        j.e(userManager, "user");
        j.e(gson, "gson");
        j.e(appLogger, "logger");
        this.context = context;
        this.gson = gson;
        this.logger = appLogger;
    }

    /**
     * Returns null until a background load finishes, and every call made while task is null starts
     * another load.
     */
    public final GoodTaskOfTheDayContentModel getTask() {
        if (this.task == null) {
            CoroutineUtils.launch(t0.a, j0.b_3, null, new GoodTaskUpdateCoroutine(this, null), 2, null);
        }
        return this.task;
    }
}
