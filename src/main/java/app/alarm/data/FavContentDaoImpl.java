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
        // An id of 0 becomes NULL so SQLite generates one.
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
        // type is stored as the converter's integer; a null result would throw
        // NullPointerException when unboxed.
        final Integer _tmp = typeConverter.blockTypeToInt(value.type);
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteQuery = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The type argument must be the converted integer, as stored by the insert.
        return "Delete from fav_content where contentId=? AND type=?";
      }
    };
  }
}
