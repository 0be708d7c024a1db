package app.alarm.data;

/**
 * Declares no methods; NotesDaoImpl implements it.
 */
public interface NotesDao {
}
