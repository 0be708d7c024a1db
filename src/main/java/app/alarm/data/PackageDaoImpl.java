/*
 * Stores named groups of app packages in the packages table, with each group's packages held as
 * one string. The constructor builds insert, delete and update adapters. Lookups bind a pooled
 * query and map rows with PackagesQuery, and insert runs in a transaction that returns the new row
 * id.
 */
package app.alarm.data;

public final class PackageDaoImpl implements PackageDao {
  public final androidx.room.RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<AppPackages> __insertionAdapterOfPackages;

  public final androidx.room.EntityDeletionOrUpdateAdapter<AppPackages> __deletionAdapterOfPackages;

  public final androidx.room.EntityDeletionOrUpdateAdapter<AppPackages> __updateAdapterOfPackages;

  public PackageDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackages = new androidx.room.EntityInsertionAdapter<AppPackages>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is stored as NULL, so the database assigns the key; OR ABORT throws on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `packages` (`id`,`package_entry`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AppPackages value) {
        stmt.bindLong(1, value.getId());
        if (value.getPackages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackages());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
      }
    };
    this.__deletionAdapterOfPackages = new androidx.room.EntityDeletionOrUpdateAdapter<AppPackages>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `packages` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AppPackages value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPackages = new androidx.room.EntityDeletionOrUpdateAdapter<AppPackages>(__db) {
      @Override
      public String createQuery() {
        // The id is set and matched alike, so the row keeps its key; a missing id updates nothing.
        return "UPDATE OR ABORT `packages` SET `id` = ?,`package_entry` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, AppPackages value) {
        stmt.bindLong(1, value.getId());
        if (value.getPackages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackages());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupName());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public AppPackages getById(long id) {
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM packages WHERE id = ?", 1);
    query.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // PackagesQuery releases the query when it is collected.
    java.util.List<AppPackages> rows = (java.util.List<AppPackages>) new PackagesQuery(this, query).call();
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public java.util.List<AppPackages> getByPackage(String packages) {
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM packages WHERE package_entry = ?", 1);
    if (packages == null) {
      // SQL equality with NULL is never true, so a null argument returns an empty list, even for
      // rows whose package_entry is NULL.
      query.bindNull(1);
    } else {
      // The match is exact string equality, so the same packages joined in another order or with
      // spaces do not match.
      query.bindString(1, packages);
    }
    __db.assertNotSuspendingTransaction();
    // Unlike getById, this returns every matching row, in no order set by the query.
    return (java.util.List<AppPackages>) new PackagesQuery(this, query).call();
  }

  @Override
  public long insert(AppPackages entry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id; if OR ABORT throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      long id = __insertionAdapterOfPackages.insertAndReturnId(entry);
      __db.setTransactionSuccessful();
      return id;
    } finally {
      __db.endTransaction();
    }
  }
}
