/*
 * Reads and writes hacks rows through Room as Hack objects. getHackById maps the columns id, hack,
 * cat and is_fav of the first matching row onto a new Hack. update writes every column of a Hack
 * back through updateAdapter inside a transaction.
 */
package app.alarm.data;

public final class HackDaoImpl implements HackDao {
    public final androidx.room.RoomDatabase database;

    public final androidx.room.EntityDeletionOrUpdateAdapter<Hack> updateAdapter;

    public HackDaoImpl(final androidx.room.RoomDatabase database) {
        this.database = database;
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Hack>(database) {

            @Override
            public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final Hack entity) {
                // Placeholders 1 to 4 take the new values and placeholder 5 is the WHERE id, so id
                // is bound twice and the row keeps its key.
                statement.bindLong(1, entity.id);
                // A null string is bound as SQL NULL instead of throwing.
                if (entity.hack == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.hack);
                }
                if (entity.category == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.category);
                }
                statement.bindLong(4, entity.favorite);
                statement.bindLong(5, entity.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `hacks` SET `id` = ?,`hack` = ?,`cat` = ?,`is_fav` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Returns null when no hack has this id.
     */
    @Override
    public Hack getHackById(final long id) {
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("Select * from hacks where id=?", 1);
        statement.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        final android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
        try {
            // When no row matches, the method returns null, and the finally block still closes the
            // cursor and releases the statement.
            if (!cursor.moveToFirst()) {
                return null;
            }
            final Hack hack = new Hack();
            // getColumnIndexOrThrow throws if the result lacks a column, so a changed schema fails
            // here rather than giving a half-filled Hack.
            hack.id = cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id"));
            hack.setHack(cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hack")));
            hack.setCategory(cursor.getString(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cat")));
            hack.favorite = cursor.getInt(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_fav"));
            return hack;
        } finally {
            cursor.close();
            // Releasing returns the acquired query to Room's pool, so it must not be used after
            // this line.
            statement.release();
        }
    }

    @Override
    public void update(final Hack hack) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(hack);
            // This line is reached only if handle returns normally; otherwise endTransaction rolls
            // the update back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
