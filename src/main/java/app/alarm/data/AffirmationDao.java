package app.alarm.data;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Reads and updates affirmations; AffirmationDaoImpl implements it.
 */
public interface AffirmationDao {
    /**
     * Runs a query over affirmations and returns its first row, or null.
     */
    SelectableItem getById(SupportSQLiteQuery query);

    void update(SelectableItem affirmation);

    java.util.List<SelectableItem> getFavourites();
}
