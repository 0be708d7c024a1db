package app.alarm.data;

/**
 * Updates general knowledge questions; QuestionDaoImpl implements it.
 */
public interface QuestionDao {
    void update(QuestionEntity question);
}
