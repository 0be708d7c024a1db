package in.velmevia.besuccessful.repository;

import app.alarm.data.VocabDao;

import k1.x.h;

/**
 * Implemented by VocabDatabase_Impl, which lazily creates one VocabDaoImpl per instance.
 */
public abstract class VocabDatabase extends h {
    public abstract VocabDao vocabDao();
}
