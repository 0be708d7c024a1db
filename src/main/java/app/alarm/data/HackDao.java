package app.alarm.data;

/**
 * Reads and updates life hacks; HackDaoImpl implements it.
 */
public interface HackDao {
    Hack getHackById(long id);

    void update(Hack hack);
}
