package app.alarm.data;

/**
 * Looks words up in the word list of DictionaryDatabase; implemented by DictionaryDaoImpl.
 */
public interface DictionaryDao {
    /**
     * Returns the word as stored when the list holds it, otherwise null.
     */
    String findWord(String word);
}
