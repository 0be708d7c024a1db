/*
 * Keeps an in-memory list of favourite quotes and a position in it, so callers can step through
 * the list like an iterator. getCurrent reloads the list on the IO dispatcher from rows of the
 * quotes table whose favourite column is 1, decodes each US text, resets the position to 0 and
 * returns the first quote. getNext and getPrevious move one step within the last loaded list and
 * never touch the database. update passes the quote to the caller-supplied onUpdate function
 * through FavouriteUpdateJob. Because the list starts empty, stepping returns null until
 * getCurrent has run.
 */
package app.quote.repository;

import android.database.Cursor;

import app.alarm.data.Quote;
import app.alarm.data.QuoteDaoImpl;
import app.base.CoroutineUtils;
import app.repo.fact.ContentRepository;

import in.velmevia.besuccessful.repository.MotivationQuoteDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class FavouriteQuoteRepository implements ContentRepository<Quote> {
    public final MotivationQuoteDatabase database;
    /**
     * Run by FavouriteUpdateJob on each update call; update itself writes nothing to the database.
     */
    public final Function1<Quote, Unit> onUpdate;
    /**
     * Holds the list from the last getCurrent and starts empty, so getNext and getPrevious return
     * null before any load.
     */
    public List<Quote> quotes;
    /**
     * Position of the current quote in quotes; each load resets it to 0, and it moves only when
     * the neighbouring position exists.
     */
    public int index;

    public FavouriteQuoteRepository(MotivationQuoteDatabase db, Function1<? super Quote, Unit> updater) {
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(updater, "updater");
        database = db;
        onUpdate = (Function1<Quote, Unit>) updater;
        quotes = (List) EmptyList.INSTANCE;
    }

    @Override
    public ContentRepository<Quote> iterator() {
        return this;
    }

    @Override
    public Object getCurrent(Continuation completion) {
        return CoroutineUtils.withContext(kotlinx.coroutines.Dispatchers.getIO(), new LoadFavouriteQuote(null), completion);
    }

    @Override
    public Object getNext(Continuation completion) {
        // Reads the loaded list directly and never suspends, despite the continuation parameter.
        int size = quotes.size();
        Quote item = null;
        int desiredNextIndex = index + 1;
        // With 3 quotes and index 2, the wanted index 3 is not below the size, so null comes back
        // and index stays 2.
        if (desiredNextIndex >= 0 && size > desiredNextIndex) {
            item = quotes.get(index + 1);
            index++;
        }
        return item;
    }

    @Override
    public Object getPrevious(Continuation completion) {
        int size = quotes.size();
        Quote item = null;
        int desiredPreviousIndex = index - 1;
        // At index 0 the wanted index is -1, so null comes back and index stays 0.
        if (desiredPreviousIndex >= 0 && size > desiredPreviousIndex) {
            item = quotes.get(index - 1);
            index--;
        }
        return item;
    }

    @Override
    public Object update(Quote obj, Continuation continuation) {
        Quote quote = (Quote) obj;
        FavouriteUpdateJob job = new FavouriteUpdateJob(this, quote, null);
        final Object result = CoroutineUtils.withContext(kotlinx.coroutines.Dispatchers.getIO(), job, continuation);
        // A suspended withContext must hand the marker back so the caller resumes later; otherwise
        // update finishes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspend body for getCurrent; as an inner class it writes the outer index and quotes fields
     * directly.
     */
    @DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.motivation.quote.MotivationQuoteFavRepo$getCurrent$2",
            f = "MotivationQuoteRepository.kt",
            l = {},
            m = "invokeSuspend")
    final class LoadFavouriteQuote extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Quote>, Object> {
        public CoroutineScope scope;

        LoadFavouriteQuote(Continuation dVar) {
            super(2, dVar);
        }

        @Override
        public final Continuation<Unit> create(final Object value,
                                               final Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            // Each start gets a fresh instance bound to the given continuation, with the scope
            // stored on it.
            LoadFavouriteQuote loadFavouriteQuote = new LoadFavouriteQuote(completion);
            loadFavouriteQuote.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) loadFavouriteQuote;
        }

        @Override
        public final Object invoke(final CoroutineScope value,
                                   final Continuation<? super Quote> o) {
            // Builds a new instance and runs its body at once with Unit as the resume value.
            return ((LoadFavouriteQuote) (Object)
                    create(value, o)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(
                final Object obj) {
            CoroutineUtils.throwOnFailure(obj);
            // Reset before the query, so each reload begins at the first favourite.
            index = 0;
            QuoteDaoImpl dao = (QuoteDaoImpl) database.quoteDao();
            androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("Select * from quotes where favourite = 1", 0);
            // Room check that no suspending transaction is open on this thread before the blocking
            // query runs.
            dao.__db.assertNotSuspendingTransaction();
            Cursor cursor = androidx.room.util.DBUtil.query(dao.__db, statement, false, null);
            ArrayList<Quote> localQuotes;
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int textUkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_uk");
                int textUsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text_us");
                int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                // Sized to the cursor's row count, so the list needs no growth while rows are
                // read.
                localQuotes = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Quote quote = new Quote();
                    quote.setId(cursor.getLong(idIndex));
                    quote.setTextUk(cursor.getString(textUkIndex));
                    quote.setTextUs(cursor.getString(textUsIndex));
                    quote.setAuthor(cursor.getString(authorIndex));
                    quote.setFavourite(cursor.getInt(favouriteIndex));
                    localQuotes.add(quote);
                }
            } finally {
                // Runs even when a column lookup throws for a missing column, so the cursor is
                // closed and the statement released on every path.
                cursor.close();
                statement.release();
            }
            // The stored text has every character shifted up by the text length.
            for (Quote quote : localQuotes) {
                String temp = quote.getTextUs();
                StringBuilder temp1 = new StringBuilder("");
                for (int i = 0; i < temp.length(); i++) {
                    // The shift uses the stored text's own length, so a 5-character text has 5
                    // taken from each character, and 'f' becomes 'a'.
                    char modifiedChar = (char) (temp.charAt(i) - temp.length());
                    temp1.append(modifiedChar);
                }
                String temp2 = temp1.toString();
                Intrinsics.checkNotNullExpressionValue(temp2, "temp.toString()");
                quote.setTextUs(temp2);
            }
            quotes = localQuotes;
            Quote item = null;
            // An empty result returns null and leaves index at 0; otherwise the quote at index 0
            // comes back.
            if (!quotes.isEmpty()) {
                item = quotes.get(index);
            }
            return item;
        }
    }
}
