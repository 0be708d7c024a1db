package app.alarm.data;

public final class PackageDaoImpl implements PackageDao {
  public final k1.x.h __db;

  public final k1.x.c_2<AppPackages> __insertionAdapterOfPackages;

  public final k1.x.b<AppPackages> __deletionAdapterOfPackages;

  public final k1.x.b<AppPackages> __updateAdapterOfPackages;

  public PackageDaoImpl(k1.x.h __db) {
    this.__db = __db;
    this.__insertionAdapterOfPackages = new k1.x.c_2<AppPackages>(__db) {
      @Override
      public String b() {
        // An id of 0 becomes NULL so SQLite assigns a new id; OR ABORT fails the insert on a
        // constraint clash.
        return "INSERT OR ABORT INTO `packages` (`id`,`package_entry`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void d(k1.z.a.f.f stmt, AppPackages value) {
        // Column package_entry takes getPackages() and column name takes getGroupName(), here and
        // in the update.
        stmt.a.bindLong(1, value.getId());
        if (value.getPackages() == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.getPackages());
        }
        if (value.getGroupName() == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.getGroupName());
        }
      }
    };
    this.__deletionAdapterOfPackages = new k1.x.b<AppPackages>(__db) {
      @Override
      public String b() {
        // Rows match by id only.
        return "DELETE FROM `packages` WHERE `id` = ?";
      }

      @Override
      public void d(k1.z.a.f.f stmt, AppPackages value) {
        stmt.a.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPackages = new k1.x.b<AppPackages>(__db) {
      @Override
      public String b() {
        return "UPDATE OR ABORT `packages` SET `id` = ?,`package_entry` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void d(k1.z.a.f.f stmt, AppPackages value) {
        stmt.a.bindLong(1, value.getId());
        if (value.getPackages() == null) {
          stmt.a.bindNull(2);
        } else {
          stmt.a.bindString(2, value.getPackages());
        }
        if (value.getGroupName() == null) {
          stmt.a.bindNull(3);
        } else {
          stmt.a.bindString(3, value.getGroupName());
        }
        // Parameter 4 is the WHERE id, repeating parameter 1 so the row keeps its key.
        stmt.a.bindLong(4, value.getId());
      }
    };
  }

}
