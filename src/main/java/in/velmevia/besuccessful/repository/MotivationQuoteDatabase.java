package in.velmevia.besuccessful.repository;

import app.alarm.data.CategoryDao;

import k1.x.h;

/**
 * Implemented by MotivationQuoteDatabase_Impl, which lazily creates one QuoteDaoImpl per instance.
 */
public abstract class MotivationQuoteDatabase extends h {
    public abstract CategoryDao quoteDao();
}
