package app.alarm.data;

/**
 * The packages table; PackageDaoImpl also holds the insert, delete and update adapters.
 */
public interface PackageDao {
    /** The row of this id, or null. */
    AppPackages getById(long id);

    /** The rows whose package list is exactly this comma-joined list. */
    java.util.List<AppPackages> getByPackage(String packages);

    /** Inserts the row and returns its new id. */
    long insert(AppPackages entry);
}
