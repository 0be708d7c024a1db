package app.alarm.data;

/**
 * Declares no methods; PackageDaoImpl supplies insert, delete and update adapters.
 */
public interface PackageDao {
}
