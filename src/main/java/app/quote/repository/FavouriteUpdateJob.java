/*
 * Suspend body used by FavouriteQuoteRepository.update: it passes the quote to the repository's
 * onUpdate function and finishes with Unit. create binds a fresh copy to a continuation and scope,
 * and invoke creates one and runs it at once; the body never suspends.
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

@DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.motivation.quote.MotivationQuoteFavRepo$update"
        + "$2",
        f = "MotivationQuoteRepository.kt",
        l = {},
        m = "invokeSuspend")
public final class FavouriteUpdateJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FavouriteQuoteRepository repository;
    public final Quote quote;
    public CoroutineScope scope;

    public FavouriteUpdateJob(FavouriteQuoteRepository repository, Quote quote, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.quote = quote;
    }

    @Override
    public final Continuation<Unit> create(final Object value,
                                           final Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance shares the same repository and quote, so the same job can be started more
        // than once.
        FavouriteUpdateJob favouriteUpdateJob = new FavouriteUpdateJob(repository, quote,
                completion);
        favouriteUpdateJob.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) favouriteUpdateJob;
    }

    @Override
    public final Object invoke(final CoroutineScope value,
                               final Continuation<? super Unit> o) {
        return ((FavouriteUpdateJob) (Object)
                create(value, o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // No database write happens here; any saving is left to the callback given to the
        // repository.
        repository.onUpdate.invoke(quote);
        return Unit.INSTANCE;
    }
}
