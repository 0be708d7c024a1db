package app.alarm.data;

/**
 * Reads and updates the quotes of MotivationQuoteDatabase; implemented by QuoteDaoImpl.
 */
public interface CategoryDao {
    Quote getQuoteById(long id);

    void updateQuote(Quote quote);
}
