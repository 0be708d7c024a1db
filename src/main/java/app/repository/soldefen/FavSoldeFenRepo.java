package app.repository.soldefen;

import android.database.Cursor;

import app.base.CoroutineUtils;
import app.alarm.data.Hack;
import app.alarm.data.HackDaoImpl;
import app.repo.fact.ContentRepository;

import d1.a.j0;
import d1.a.z;

import in.velmevia.besuccessful.repository.SoldefenDatabase;

import java.util.ArrayList;
import java.util.List;

import k1.v.s;

import r1.k;
import r1.l.i;
import r1.m.d;
import r1.m.k.a.e;
import r1.m.k.a.h;
import r1.p.a.l;
import r1.p.a.p;
import r1.p.b.j;

/**
 * Pages through the favorite hacks in memory; index points at the hack last returned.
 */
public final class FavSoldeFenRepo implements ContentRepository {
    public int index;
    public final l<Hack, k> updater;
    public final l<Hack, k> decoder;
    public List<Hack> hacks;
    public final SoldefenDatabase database;

    public FavSoldeFenRepo(SoldefenDatabase soldefenDatabase, l<? super Hack, k> decoder, l<? super Hack, k> updater) {
        j.e(soldefenDatabase, "db");
        j.e(decoder, "decoder");
        j.e(updater, "updater");
        this.database = soldefenDatabase;
        this.decoder = (l<Hack, k>) decoder;
        this.updater = (l<Hack, k>) updater;
        // Replaced by the decoded favorites list on each getCurrent call.
        this.hacks = i.a_4;
    }

    @e(c = "in.velmevia.besuccessful.repository.timepass.soldefen.FavSoldeFenRepository$getCurrent$2", f = "SoldeFenRepository.kt", l = {}, m = "invokeSuspend")
    private final class FavHackLoader extends h implements p<z, d<? super Hack>, Object> {
        public z scope;

        FavHackLoader(d completion) {
            super(2, completion);
        }

        @Override
        public final d<k> create(Object obj, d<?> completion) {
            j.e(completion, "completion");
            FavHackLoader loader = new FavHackLoader(completion);
            loader.scope = (z) obj;
            return (d<k>) (d) loader;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((FavHackLoader) create(obj, (d) obj2)).invokeSuspend(k.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineUtils.throwOnFailure(obj);
            FavSoldeFenRepo favSoldeFenRepo = FavSoldeFenRepo.this;
            // Every load restarts paging at the first favorite.
            favSoldeFenRepo.index = 0;
            HackDaoImpl soldefenDao = (HackDaoImpl) favSoldeFenRepo.database.soldefenDao();
            k1.x.j query = k1.x.j.f("Select * from hacks where is_fav = 1", 0);
            soldefenDao.database.b();
            Hack current = null;
            Cursor cursor = k1.x.q.b.b(soldefenDao.database, query, false, null);
            ArrayList<Hack> favorites;
            try {
                int idColumn = s.n(cursor, "id");
                int hackColumn = s.n(cursor, "hack");
                int categoryColumn = s.n(cursor, "cat");
                int favColumn = s.n(cursor, "is_fav");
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
                // Runs even if reading a row throws, so the cursor is always closed and the query
                // released.
                cursor.close();
                query.p();
            }
            // Text is decoded in place before the list becomes visible to getNext and getPrevious.
            for (Hack hack : favorites) {
                favSoldeFenRepo.decoder.invoke(hack);
            }
            favSoldeFenRepo.hacks = favorites;
            // With no favorites the result is null.
            if (!favSoldeFenRepo.hacks.isEmpty()) {
                current = favSoldeFenRepo.hacks.get(favSoldeFenRepo.index);
            }
            return current;
        }
    }

    @Override
    public final Object getCurrent(d continuation) {
        // Reloads from the database on every call, so favorites changed since the last call are
        // picked up.
        return CoroutineUtils.withContext(j0.b_3, new FavHackLoader(null), continuation);
    }

    @Override
    public final Object getNext(d continuation) {
        Object obj = null;
        // Moves only when a next entry exists; at the end it returns null and index stays put.
        // With 3 hacks and index 2, nothing is returned.
        if (this.index + 1 >= 0 && this.hacks.size() > this.index + 1) {
            List<Hack> list = this.hacks;
            int current = this.index;
            this.index = current + 1;
            obj = list.get(current + 1);
        }
        return obj;
    }

    @Override
    public final Object getPrevious(d continuation) {
        Object obj = null;
        // Stops at the first entry: with index 0 it returns null and index stays 0.
        if (this.index - 1 >= 0 && this.hacks.size() > this.index - 1) {
            List<Hack> list = this.hacks;
            int current = this.index;
            this.index = current - 1;
            obj = list.get(current - 1);
        }
        return obj;
    }

    @Override
    public final Object update(Object obj, d continuation) {
        Hack hack = (Hack) obj;
        Object result = CoroutineUtils.withContext(j0.b_3, new FavUpdateCoroutine(this, hack, null), continuation);
        // The suspended marker is passed straight back to the caller; otherwise the update has
        // already finished.
        if (result == r1.m.j.a.COROUTINE_SUSPENDED) {
            return result;
        }
        return k.a;
    }

    @Override
    public ContentRepository<Hack> getRepository() {
        return this;
    }
}
