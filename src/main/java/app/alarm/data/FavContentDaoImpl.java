/*
 * Stores and reads favourite content rows in the fav_content table. The constructor builds one
 * insertion adapter and one shared delete statement, and every later call reuses them. Each write
 * runs in its own transaction, which commits only when setTransactionSuccessful is reached. The
 * type column is written and queried through the same GratitudeConverter instance, so
 * loadContentOfType finds rows that were saved with that type.
 */
package app.alarm.data;

public final class FavContentDaoImpl implements FavContentDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<FavContent> __insertionAdapterOfFavContent;

  public final GratitudeConverter typeConverter = new GratitudeConverter();

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteQuery;

  public FavContentDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavContent = new androidx.room.EntityInsertionAdapter<FavContent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database picks the key for a new FavContent;
        // with OR ABORT a constraint conflict throws instead of replacing a row.
        return "INSERT OR ABORT INTO `fav_content` (`id`,`contentId`,`data`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, FavContent value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.contentId);
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.data);
        }
        final Integer _tmp = typeConverter.blockTypeToInt(value.type);
        // bindLong unboxes this Integer, so blockTypeToInt must return a value for every
        // ContentType passed in.
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteQuery = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders must match, so the same contentId saved under another type is kept.
        return "Delete from fav_content where contentId=? AND type=?";
      }
    };
  }

  @Override
  public java.util.List<FavContent> loadContentOfType(final ContentType type) {
    final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("Select * from fav_content where type=?", 1);
    statement.bindLong(1, typeConverter.blockTypeToInt(type));
    __db.assertNotSuspendingTransaction();
    // No copy is made and no cancellation signal is passed, so rows come straight from this
    // cursor.
    final android.database.Cursor cursor = androidx.room.util.DBUtil.query(__db, statement, false, null);
    try {
      final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
      final int dataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
      final int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final java.util.List<FavContent> result = new java.util.ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        final FavContent item = new FavContent();
        item.id = cursor.getLong(idIndex);
        item.contentId = cursor.getLong(contentIdIndex);
        item.data = cursor.getString(dataIndex);
        item.type = typeConverter.toContentType(cursor.getInt(typeIndex));
        result.add(item);
      }
      return result;
    } finally {
      // The cursor is closed and the pooled query released here even when a column lookup throws.
      cursor.close();
      statement.release();
    }
  }

  @Override
  public void saveFavoriteContent(final FavContent content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavContent.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, for example because the insert threw, this
      // rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void savedDeleteFavorite(final long contentId, final ContentType type) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement stmt = __preparedStmtOfDeleteQuery.acquire();
    stmt.bindLong(1, contentId);
    stmt.bindLong(2, typeConverter.blockTypeToInt(type));
    __db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteQuery.release(stmt);
    }
  }
}
