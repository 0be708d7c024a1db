/*
 * Builds a list of up to count quotes for MotivationQuoteRepository by reading consecutive ids,
 * starting from a seed kept in the repository's sharedPref. Each loop step takes the current seed,
 * wraps it onto the id range, loads that quote through MotivationQuoteRepository.loadQuote and
 * skips a null result. After the loop the advanced seed is stored back, so the next call continues
 * where this one stopped. As in the other jobs, create makes a fresh instance per start and invoke
 * runs it at once.
 */
package app.quote.repository;

import app.alarm.data.Quote;

import app.base.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.motivation.quote.MotivationQuoteRepository"
        + "$getMultiple"
        + "$2",
        f = "MotivationQuoteRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class MultipleQuotesJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<Quote>>,
        Object> {
    public final MotivationQuoteRepository repository;
    // With zero or a negative count the loop never runs, so an empty list comes back and the seed
    // is stored unchanged.
    public final int count;
    public CoroutineScope scope;

    public MultipleQuotesJob(MotivationQuoteRepository repository, int count, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.count = count;
    }

    @Override
    public final Continuation<Unit> create(final Object value,
                                           final Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        MultipleQuotesJob multipleQuotesJob = new MultipleQuotesJob(repository, count, completion);
        multipleQuotesJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) multipleQuotesJob;
    }

    @Override
    public final Object invoke(final CoroutineScope value,
                               final Continuation<? super List<Quote>> o) {
        return ((MultipleQuotesJob) (Object)
                create(value, o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        final List<Quote> quotes = new ArrayList<Quote>();
        long seed = repository.sharedPref.getQuoteSeed();
        int startIndex = 0;
        int limit = count;
        // Runs exactly count times, whether or not each step finds a quote.
        while (startIndex < limit) {

            startIndex++;

            // The seed advances even when no quote is found, so a missing row shrinks the result
            // instead of being retried. Example: seed 3059 with count 3 reads 3060, 1 and 2, then
            // stores 3062.
            long element = seed++;
            // Wraps the running seed into the ids 1 to 3060.
            long validIndex = element % 3060 + 1;
            Quote quote = MotivationQuoteRepository.loadQuote(repository, validIndex);
            if (quote != null) {
                quotes.add(quote);
            }

        }

        // Stored only after the loop, so if loadQuote throws partway the seed is not advanced.
        repository.sharedPref.setQuoteSeed(seed);
        return quotes;
    }
}
