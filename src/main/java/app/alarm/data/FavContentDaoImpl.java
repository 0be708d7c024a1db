package app.alarm.data;

public final class FavContentDaoImpl implements FavContentDao {
  public final k1.x.h __db;

  public final k1.x.c_2<FavContent> __insertionAdapterOfFavContent;

  public final GratitudeConverter typeConverter = new GratitudeConverter();

  public final k1.x.n __preparedStmtOfDeleteQuery;

  public FavContentDaoImpl(k1.x.h __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavContent = new k1.x.c_2<FavContent>(__db) {
      @Override
      public String b() {
        // An id of 0 becomes NULL so SQLite generates one.
        return "INSERT OR ABORT INTO `fav_content` (`id`,`contentId`,`data`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void d(k1.z.a.f.f stmt, FavContent value) {
        stmt.a.bindLong(1, value.id);
        stmt.a.bindLong(2, value.contentId);
        if (value.data == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.data);
        }
        // type is stored as the converter's integer; a null result would throw
        // NullPointerException when unboxed.
        final Integer _tmp = typeConverter.blockTypeToInt(value.type);
        stmt.a.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteQuery = new k1.x.n(__db) {
      @Override
      public String b() {
        // The type argument must be the converted integer, as stored by the insert.
        return "Delete from fav_content where contentId=? AND type=?";
      }
    };
  }
}
