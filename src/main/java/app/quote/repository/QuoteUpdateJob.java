/*
 * Suspend body for MotivationQuoteRepository's update: it hands the quote to
 * MotivationQuoteRepository.saveEncoded and finishes with Unit. create binds a fresh copy to a
 * continuation and scope, and invoke creates one and runs it at once; the body never suspends.
 */
package app.quote.repository;

import app.alarm.data.Quote;

import app.base.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.motivation.quote.MotivationQuoteRepository"
        + "$update"
        + "$2",
        f = "MotivationQuoteRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class QuoteUpdateJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MotivationQuoteRepository repository;
    public final Quote quote;
    public CoroutineScope scope;

    public QuoteUpdateJob(MotivationQuoteRepository repository, Quote quote, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.quote = quote;
    }

    @Override
    public final Continuation<Unit> create(final Object value,
                                           final Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance shares the same repository and quote, so one job can be started
        // repeatedly.
        QuoteUpdateJob quoteUpdateJob = new QuoteUpdateJob(repository, quote, completion);
        quoteUpdateJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) quoteUpdateJob;
    }

    @Override
    public final Object invoke(final CoroutineScope value,
                               final Continuation<? super Unit> o) {
        return ((QuoteUpdateJob) (Object)
                create(value, o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Any encoding and writing of the quote happen inside saveEncoded; this job only calls it.
        MotivationQuoteRepository.saveEncoded(repository, quote);
        return Unit.INSTANCE;
    }
}
