package app.alarm.data;

/**
 * Reads and updates facts; FactDaoImpl implements it.
 */
public interface FactDao {
    Fact getFact(long id);

    void update(Fact fact);

    java.util.List<Fact> getFavourites();
}
