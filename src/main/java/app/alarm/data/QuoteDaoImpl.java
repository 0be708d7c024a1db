/*
 * Implements CategoryDao over the quotes table. It reads a single quote by id through a raw
 * cursor, and updates a quote inside a transaction with an adapter that the constructor builds.
 */
package app.alarm.data;

import android.database.Cursor;

public final class QuoteDaoImpl implements CategoryDao {

    public final androidx.room.RoomDatabase __db;

    public QuoteDaoImpl(final androidx.room.RoomDatabase __db) {
        this.__db = __db;
        // The UPDATE has six placeholders: the five SET columns in order, then the WHERE id. bind
        // must fill them in the same order, so the SQL and bind change together.
        this.quoteUpdateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Quote>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `quotes` SET `id` = ?,`text_uk` = ?,`text_us` = ?,`author` = ?,`favourite` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Quote value) {
                stmt.bindLong(1, value.quoteId);
                String tmp;
                tmp = value.textUk;
                // A null text is bound as SQL NULL rather than failing. The same pattern applies
                // to the next two strings.
                if (tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, tmp);
                }
                tmp = value.textUs;
                if (tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, tmp);
                }
                tmp = value.author;
                if (tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, tmp);
                }
                stmt.bindLong(5, value.favourite);
                // The WHERE clause uses the same quoteId as the SET, so an update never changes a
                // row's id.
                stmt.bindLong(6, value.quoteId);
            }
        };
    }

    public final androidx.room.EntityDeletionOrUpdateAdapter<Quote> quoteUpdateAdapter;

    @Override
    public Quote getQuoteById(final long id) {
        final int _argIndex = 1;
        // The statement comes from Room's pool and must be released, which the finally block below
        // does.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("Select * from quotes where ID=?", _argIndex);
        _statement.bindLong(_argIndex, id);
        this.__db.assertNotSuspendingTransaction();
        final androidx.room.RoomDatabase _db = this.__db;
        final Cursor _cursor = androidx.room.util.DBUtil.query(_db, _statement, false, null);
        try {
            // Each column is looked up by name; a missing column throws IllegalArgumentException
            // before any row is read.
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text_uk");
            final int _cursorIndexOfTextUS = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "text_us");
            final int _cursorIndexOfAuthor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOffavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final Quote _result;
            // Only the first row is used. No matching row gives null.
            if (_cursor.moveToFirst()) {
                _result = new Quote();
                final long _tmpQuoteId;
                _tmpQuoteId = _cursor.getLong(_cursorIndexOfId);
                _result.quoteId = _tmpQuoteId;
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                // A NULL text_uk column fails this not-null check and throws; text_us goes through
                // setTextUs, which runs the same check, and author is checked below.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpText, "<set-?>");
                _result.textUk = _tmpText;
                _result.setTextUs(_cursor.getString(_cursorIndexOfTextUS));
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmpAuthor, "<set-?>");
                _result.author = _tmpAuthor;
                final int _tmpFavourite;
                _tmpFavourite = _cursor.getInt(_cursorIndexOffavourite);
                _result.favourite = _tmpFavourite;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement happen even when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateQuote(final Quote quote) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the UPDATE throws, for example on a constraint abort, setTransactionSuccessful is
            // skipped and endTransaction rolls the change back.
            this.quoteUpdateAdapter.handle(quote);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
