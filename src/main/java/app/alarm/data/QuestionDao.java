package app.alarm.data;

/**
 * Declares no methods; QuestionDaoImpl holds only an update adapter.
 */
public interface QuestionDao {
}
