/*
 * Loads one random entry from the good_tasks asset into the owning GoodTaskRepo's task field, both
 * for the background launch in getTask and for the direct call in readFromSharedPref. The asset is
 * parsed as a JSON array with the repo's Gson, an index from 0 to size minus 1 is drawn, and that
 * element is parsed again into the content model. Any exception leaves task null, is written to
 * the AppLogger file when file logging is on, and is sent to Crashlytics. The body has no
 * suspension point, so one invokeSuspend call runs it to the end.
 */
package app.repository.goodtask;

import app.base.CoroutineUtils;
import app.image.AppLogger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import kotlinx.coroutines.CoroutineScope;

import in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayContentModel;

import java.io.FileWriter;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.good_task_of_day.GoodTaskOfTheDayRepo$update$1", f = "GoodTaskOfTheDayRepo.kt", l = {}, m = "invokeSuspend")
public final class GoodTaskUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Set only by create from the scope object passed in; the body never reads it.
    public CoroutineScope scope;
    public final GoodTaskRepo repo;

    // GoodTaskRepo passes a null completion; repo is the object whose task field this body fills.
    public GoodTaskUpdateCoroutine(GoodTaskRepo goodTaskRepo, Continuation completion) {
        super(2, completion);
        this.repo = goodTaskRepo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each start gets its own instance bound to the given completion, sharing the same repo.
        GoodTaskUpdateCoroutine coroutine = new GoodTaskUpdateCoroutine(this.repo, completion);
        coroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        // Builds a fresh instance and runs its body at once with Unit as the resume value.
        return ((GoodTaskUpdateCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        GoodTaskRepo goodTaskRepo = this.repo;
        try {
            // Cleared first, so if the asset read or a parse throws, task stays null and the next
            // getTask call launches another load.
            goodTaskRepo.task = null;
            Gson gson = goodTaskRepo.gson;
            InputStreamReader inputStreamReader = new InputStreamReader(goodTaskRepo.context.getAssets().open("good_tasks"));
            JsonArray jsonArray = gson.fromJson(inputStreamReader, JsonArray.class);
            // An array of zero or one entries picks nothing: task stays null and nothing is
            // logged.
            if (jsonArray.size() > 1) {
                int size = jsonArray.size();
                // pick a random entry out of 0 until size
                IntRange range;
                if (size <= Integer.MIN_VALUE) {
                    range = IntRange.Companion.getEMPTY();
                } else {
                    // Size 5 gives the range 0..4; size is at least 2 on this path, so this branch
                    // is the one taken.
                    range = new IntRange(0, size - 1);
                }
                int index = CoroutineUtils.random(range, kotlin.random.Random.Default);
                JsonElement element = jsonArray.get(index);
                // The chosen element is turned back into JSON text and parsed again into the model
                // with the same Gson.
                goodTaskRepo.task = goodTaskRepo.gson.fromJson(element.toString(), GoodTaskOfTheDayContentModel.class);
                goodTaskRepo.logger.log("GoodTaskOfTheDayRepo", "loaded " + goodTaskRepo.task);
            }
        } catch (Exception exception) {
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
                            // One line per failure: epoch milliseconds, a fixed marker and the
                            // message, which is the fallback text when getMessage returned null.
                            writer.write(System.currentTimeMillis() + " GoodAppException :: " + message + "\n");
                        }
                    } catch (Exception writeException) {
                        AppLogger.logExceptionWithDefaultTag$default(AppLogger.Companion, writeException, null, false, 6);
                    }
                }
                // Sent even when file logging is off or writing the line failed.
                FirebaseCrashlytics.getInstance().recordException(exception);
            } catch (Exception ignored) {
                // failures while reporting are ignored
            }
        }
        // Unit comes back whether the load worked or not; callers learn the outcome only through
        // repo.task.
        return Unit.INSTANCE;
    }
}
