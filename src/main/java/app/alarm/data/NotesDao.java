package app.alarm.data;

/**
 * The notes table; NotesDaoImpl implements it.
 */
public interface NotesDao {
    /** The newest note (by timestamp), or null when there is none. */
    NoteData loadLastNote();
}
