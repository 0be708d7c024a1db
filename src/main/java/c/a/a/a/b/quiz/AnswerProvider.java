/*
 * Gives QaButtonsPresenter a question's four option texts and expected option index, and takes
 * back the clicks and results it reports.
 */
package c.a.a.a.b.quiz;

public interface AnswerProvider {
    /**
     * The presenter compares this with the expected option's view id and treats 0 as nothing to
     * judge yet.
     */
    int getCorrectOptionId();

    int getCorrectOptionIndex();

    String getOption1Text();

    String getOption2Text();

    String getOption3Text();

    String getOption4Text();

    boolean isCorrect();

    void onOptionClicked(int optionId);

    void setAnswerResult(boolean correct);
}
