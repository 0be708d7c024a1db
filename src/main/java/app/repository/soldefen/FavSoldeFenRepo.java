/*
 * Serves the rows of the hacks table with is_fav equal to 1, one at a time, through
 * ContentRepository. getCurrent reloads the whole list on the IO dispatcher, decodes each entry in
 * place with the injected decoder, resets index to 0 and returns the first entry or null. getNext
 * and getPrevious then move index within that cached list without touching the database, and
 * update hands a hack to the injected updater on IO. index and hacks are shared by all of these
 * calls and by iterator, which returns this same object.
 */
package app.repository.soldefen;

import android.database.Cursor;

import app.base.CoroutineUtils;
import app.alarm.data.Hack;
import app.alarm.data.HackDaoImpl;
import app.repo.fact.ContentRepository;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import in.velmevia.besuccessful.repository.SoldefenDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavSoldeFenRepo implements ContentRepository<Hack> {
    /**
     * Position in hacks of the entry last returned; 0 after every getCurrent.
     */
    public int index;
    public final Function1<Hack, Unit> updater;
    public final Function1<Hack, Unit> decoder;
    /**
     * Starts empty, so getNext and getPrevious return null until getCurrent has loaded the list.
     */
    public List<Hack> hacks;
    public final SoldefenDatabase database;

    public FavSoldeFenRepo(SoldefenDatabase soldefenDatabase, Function1<? super Hack, Unit> decoder, Function1<? super Hack, Unit> updater) {
        Intrinsics.checkNotNullParameter(soldefenDatabase, "db");
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(updater, "updater");
        this.database = soldefenDatabase;
        this.decoder = (Function1<Hack, Unit>) decoder;
        this.updater = (Function1<Hack, Unit>) updater;
        this.hacks = EmptyList.INSTANCE;
    }

    @DebugMetadata(c = "in.velmevia.besuccessful.repository.timepass.soldefen.FavSoldeFenRepository$getCurrent$2", f = "SoldeFenRepository.kt", l = {}, m = "invokeSuspend")
    private final class FavHackLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Hack>, Object> {
        public CoroutineScope scope;

        FavHackLoader(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            FavHackLoader loader = new FavHackLoader(completion);
            loader.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) loader;
        }

        @Override
        public final Object invoke(CoroutineScope obj, Continuation<? super Hack> obj2) {
            return ((FavHackLoader) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineUtils.throwOnFailure(obj);
            FavSoldeFenRepo favSoldeFenRepo = FavSoldeFenRepo.this;
            // Reset before loading, so after each reload navigation restarts at the first
            // favorite.
            favSoldeFenRepo.index = 0;
            HackDaoImpl soldefenDao = (HackDaoImpl) favSoldeFenRepo.database.soldefenDao();
            androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("Select * from hacks where is_fav = 1", 0);
            soldefenDao.database.assertNotSuspendingTransaction();
            Hack current = null;
            Cursor cursor = androidx.room.util.DBUtil.query(soldefenDao.database, query, false, null);
            ArrayList<Hack> favorites;
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int hackColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hack");
                int categoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cat");
                int favColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_fav");
                // Sized from the row count; one Hack is built per row.
                favorites = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    Hack hack = new Hack();
                    hack.id = cursor.getLong(idColumn);
                    hack.setHack(cursor.getString(hackColumn));
                    hack.setCategory(cursor.getString(categoryColumn));
                    hack.favorite = cursor.getInt(favColumn);
                    favorites.add(hack);
                }
            } finally {
                // In finally, so the cursor is closed and the query released even when a column is
                // missing and getColumnIndexOrThrow throws.
                cursor.close();
                query.release();
            }
            for (Hack hack : favorites) {
                // The decoder changes each Hack object in place; its result is not used.
                favSoldeFenRepo.decoder.invoke(hack);
            }
            favSoldeFenRepo.hacks = favorites;
            // With no favorites the result is null and index stays 0.
            if (!favSoldeFenRepo.hacks.isEmpty()) {
                current = favSoldeFenRepo.hacks.get(favSoldeFenRepo.index);
            }
            return current;
        }
    }

    @Override
    public final Object getCurrent(Continuation continuation) {
        return CoroutineUtils.withContext(Dispatchers.getIO(), new FavHackLoader(null), continuation);
    }

    @Override
    public final Object getNext(Continuation continuation) {
        Object obj = null;
        // Moves forward only when index + 1 is a valid position. With 3 entries at index 2, 3 is
        // not below size 3, so null comes back and index stays 2; the value is returned directly,
        // without suspending.
        if (this.index + 1 >= 0 && this.hacks.size() > this.index + 1) {
            List<Hack> list = this.hacks;
            int current = this.index;
            this.index = current + 1;
            obj = list.get(current + 1);
        }
        return obj;
    }

    @Override
    public final Object getPrevious(Continuation continuation) {
        Object obj = null;
        // At index 0, -1 fails the first test, so null comes back and index stays 0; at index 2
        // entry 1 is returned and index becomes 1.
        if (this.index - 1 >= 0 && this.hacks.size() > this.index - 1) {
            List<Hack> list = this.hacks;
            int current = this.index;
            this.index = current - 1;
            obj = list.get(current - 1);
        }
        return obj;
    }

    @Override
    public final Object update(Hack obj, Continuation continuation) {
        Hack hack = (Hack) obj;
        // The updater runs on the IO dispatcher via FavUpdateCoroutine.
        Object result = CoroutineUtils.withContext(Dispatchers.getIO(), new FavUpdateCoroutine(this, hack, null), continuation);
        // If withContext suspended, the sentinel is passed up so the caller's continuation resumes
        // later; otherwise the update is done and Unit is returned.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public ContentRepository<Hack> iterator() {
        // Iterating through the result shares index and hacks with direct calls on this
        // repository.
        return this;
    }
}
