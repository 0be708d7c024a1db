package app.repository.goodtask;

import app.base.CoroutineUtils;
import com.app.main.image.AppLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import d1.a.z;

import in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayContentModel;

import java.io.FileWriter;
import java.io.InputStreamReader;

import r1.k;
import r1.m.d;
import r1.m.k.a.e;
import r1.m.k.a.h;
import r1.p.a.p;
import r1.p.b.j;
import r1.r.c_2;

/**
 * Background load of one random good task from the bundled "good_tasks" asset into the owning
 * repository.
 */
@e(c = "in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayRepo$update$1", f = "GoodTaskOfTheDayRepo.kt", l = {}, m = "invokeSuspend")
public final class GoodTaskUpdateCoroutine extends h implements p<z, d<? super k>, Object> {
    public z scope;
    public final GoodTaskRepo repo;

    public GoodTaskUpdateCoroutine(GoodTaskRepo goodTaskRepo, d completion) {
        super(2, completion);
        this.repo = goodTaskRepo;
    }

    @Override
    public final d<k> create(Object obj, d<?> completion) {
        j.e(completion, "completion");
        // Each start gets its own instance bound to the same repository.
        GoodTaskUpdateCoroutine coroutine = new GoodTaskUpdateCoroutine(this.repo, completion);
        coroutine.scope = (z) obj;
        return (d<k>) (d) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoodTaskUpdateCoroutine) create(obj, (d) obj2)).invokeSuspend(k.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        GoodTaskRepo goodTaskRepo = this.repo;
        try {
            // Cleared first so a failed read or parse leaves no stale task, and the next getTask
            // call launches another load.
            goodTaskRepo.task = null;
            Gson gson = goodTaskRepo.gson;
            InputStreamReader inputStreamReader = new InputStreamReader(goodTaskRepo.context.getAssets().open("good_tasks"));
            JsonArray jsonArray = gson.fromJson(inputStreamReader, JsonArray.class);
            // An array with one entry or none loads nothing, so task stays null.
            if (jsonArray.size() > 1) {
                int size = jsonArray.size();
                // pick a random entry out of 0 until size
                c_2 range;
                if (size <= Integer.MIN_VALUE) {
                    range = c_2.d;
                } else {
                    // The bounds are inclusive: with 5 entries the index falls in 0..4.
                    range = new c_2(0, size - 1);
                }
                int index = CoroutineUtils.random(range, r1.q.c_2.b_3);
                JsonElement element = jsonArray.get(index);
                goodTaskRepo.task = goodTaskRepo.gson.fromJson(element.toString(), GoodTaskOfTheDayContentModel.class);
                goodTaskRepo.logger.log("GoodTaskOfTheDayRepo", "loaded " + goodTaskRepo.task);
            }
        } catch (Exception exception) {
            // Every failure is swallowed here, so the coroutine always completes normally.
            try {
                String message = exception.getMessage();
                if (message == null) {
                    message = "No Message In Exception";
                }
                // write to the local log file when it is enabled, then report to Crashlytics
                if (AppLogger.fileLoggingEnabled) {
                    try {
                        FileWriter writer = AppLogger.logFileWriter;
                        if (writer != null) {
                            // Example line: "<millis> GoodAppException :: <message>".
                            writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception writeException) {
                        // A failed file write is logged and still falls through to the Crashlytics
                        // report.
                        AppLogger.logExceptionWithDefaultTag$default(AppLogger.Companion, writeException, null, false, 6);
                    }
                }
                FirebaseCrashlytics.getInstance().recordException(exception);
            } catch (Exception ignored) {
                // failures while reporting are ignored
            }
        }
        return k.a;
    }
}
