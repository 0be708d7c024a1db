package app.alarm.data;

import android.database.Cursor;

/**
 * Reads and updates rows of the `quotes` table.
 */
public final class QuoteDaoImpl implements CategoryDao {

    public final k1.x.h __db;

    public QuoteDaoImpl(final k1.x.h __db) {
        this.__db = __db;
        this.quoteUpdateAdapter = new k1.x.b<Quote>(__db) {
            @Override
            public String b() {
                // The quote id fills both positions 1 and 6, so the row keeps its id.
                return "UPDATE OR ABORT `quotes` SET `id` = ?,`text_uk` = ?,`text_us` = ?,`author` = ?,`favourite` = ? WHERE `id` = ?";
            }

            @Override
            public void d(k1.z.a.f.f stmt, Quote value) {
                stmt.a.bindLong(1, value.quoteId);
                String tmp;
                tmp = value.textUk;
                if (tmp == null) {
                    stmt.a.bindNull(2);
                } else {
                    stmt.a.bindString(2, tmp);
                }
                tmp = value.textUs;
                if (tmp == null) {
                    stmt.a.bindNull(3);
                } else {
                    stmt.a.bindString(3, tmp);
                }
                tmp = value.author;
                if (tmp == null) {
                    stmt.a.bindNull(4);
                } else {
                    stmt.a.bindString(4, tmp);
                }
                stmt.a.bindLong(5, value.favourite);
                stmt.a.bindLong(6, value.quoteId);
            }
        };
    }

    public final k1.x.b<Quote> quoteUpdateAdapter;

    /**
     * Returns null when no row matches. Only the first matching row is read.
     */
    @Override
    public Quote getQuoteById(final long id) {
        final int _argIndex = 1;
        final k1.x.j _statement = k1.x.j.f("Select * from quotes where ID=?", _argIndex);
        _statement.i(_argIndex, id);
        this.__db.b();
        final k1.x.h _db = this.__db;
        final Cursor _cursor = k1.x.q.b.b(_db, _statement, false, null);
        try {
            // Columns are looked up by name, so the column order of `select *` does not matter.
            final int _cursorIndexOfId = k1.v.s.n(_cursor, "id");
            final int _cursorIndexOfText = k1.v.s.n(_cursor, "text_uk");
            final int _cursorIndexOfTextUS = k1.v.s.n(_cursor, "text_us");
            final int _cursorIndexOfAuthor = k1.v.s.n(_cursor, "author");
            final int _cursorIndexOffavourite = k1.v.s.n(_cursor, "favourite");
            final Quote _result;
            if (_cursor.moveToFirst()) {
                _result = new Quote();
                final long _tmpQuoteId;
                _tmpQuoteId = _cursor.getLong(_cursorIndexOfId);
                _result.quoteId = _tmpQuoteId;
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                r1.p.b.j.e(_tmpText, "<set-?>");
                _result.textUk = _tmpText;
                _result.setTextUs(_cursor.getString(_cursorIndexOfTextUS));
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                r1.p.b.j.e(_tmpAuthor, "<set-?>");
                _result.author = _tmpAuthor;
                final int _tmpFavourite;
                _tmpFavourite = _cursor.getInt(_cursorIndexOffavourite);
                _result.favourite = _tmpFavourite;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.p();
        }
    }
}
