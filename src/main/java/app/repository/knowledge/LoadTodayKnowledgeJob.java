/*
 * Loads a JSON asset from the what_today folder into the repository's cachedKnowledge with the
 * repository's Gson, then prepares each event by prefixing its image link with a fixed base
 * address and giving it a fixed background drawable. On success the file name is recorded as the
 * cache key. A null parse result only logs an exception and leaves the key alone, while any
 * exception clears the cache. The job returns Unit on every path, so callers learn of a failure
 * only through cachedKnowledge.
 */
package app.repository.knowledge;

import app.base.CoroutineUtils;
import app.image.Logger2;

import in.goodapp.productivity.R;
import in.velmevia.besuccessful.model.timepass.TodayEvent;
import in.velmevia.besuccessful.model.timepass.TodayKnowledge;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.todayknowledge.TodayKnowledgeRepository"
        + "$loadTodayKnowledge"
        + "$2",
        f = "TodayKnowledgeRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class LoadTodayKnowledgeJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>,
        Object> {
    public final TodayKnowledgeRepository repository;
    public final String fileName;
    public CoroutineScope scope;

    public LoadTodayKnowledgeJob(TodayKnowledgeRepository repository, String fileName,
                                 Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(final Object value,
                                           final Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        LoadTodayKnowledgeJob loadTodayKnowledgeJob = new LoadTodayKnowledgeJob(repository,
                fileName, completion);

        loadTodayKnowledgeJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) loadTodayKnowledgeJob;
    }

    @Override
    public final Object invoke(final CoroutineScope value,
                               final Continuation<? super Unit> o) {
        return ((LoadTodayKnowledgeJob) (Object)
                create(value, o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {

        // Taken before the failure check, so the same logger serves the normal path and the catch
        // block.
        final Logger2 logger = Logger2.INSTANCE;
        CoroutineUtils.throwOnFailure(obj);
        try {
            logger.logWarning("TodayKnowledgeRepository", "Loading " + fileName);
            // Opens what_today/fileName from the app assets; a missing file throws and lands in
            // the catch block, which clears the cache.
            final InputStream inputStream = repository.context.getAssets().open("what_today" +
                    "/" + fileName);
            Intrinsics.checkNotNullExpressionValue(inputStream,
                    "context.assets.open(\"what_today/$fileName\")");

            final String fileContent = CoroutineUtils.readText(new InputStreamReader(inputStream));
            // Gson returns null for empty input, which leads to the else branch below rather than
            // the catch block.
            repository.cachedKnowledge =
                    repository.gson.fromJson(fileContent,
                            TodayKnowledge.class);
            TodayKnowledge cachedKnowledge = repository.cachedKnowledge;
            if (cachedKnowledge != null) {
                final List<TodayEvent> events = cachedKnowledge.getTodayEvents();
                // A null event list throws inside the try, so the catch block clears the cache.
                for (final TodayEvent event : events) {
                    // The prefix goes on freshly parsed objects, so each load prefixes each link
                    // once.
                    event.setImageLink("https://media" +
                            ".example/today-knowledge/event-images/" + event.getImageLink());

                    event.setDrawable(R.drawable.light_half_bg_with_radius);
                }

                // Set last and only on success, after every event has its link and drawable.
                repository.setCacheKey( fileName);

            } else
                logger.logException(new IllegalStateException("Today knowledge load failed"),
                        "GoodAppException");
        } catch (Exception e) {
            logger.logWarning("TodayKnowledgeRepository", "Exception file loading");
            e.printStackTrace();
            logger.logException(e, "GoodAppException");
            // Cleared so a partly prepared object is never left in the cache after an error.
            repository.cachedKnowledge = null;
        }
        return Unit.INSTANCE;
    }
}
