/*
 * Declares the single DAO accessor for the question store; the implementation builds that
 * QuestionDao once and shares it.
 */
package in.velmevia.besuccessful.repository;

import app.alarm.data.QuestionDao;

import androidx.room.RoomDatabase;

/**
 * The database "gk_ques_db", the general knowledge questions, opened from the bundled asset of the same name and implemented by
 * GkQuestionsDatabase_Impl.
 */
public abstract class GkQuestionsDatabase extends RoomDatabase {
    public abstract QuestionDao gkQuestionDao();
}
