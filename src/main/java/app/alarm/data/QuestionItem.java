package app.alarm.data;

/**
 * A row of the vocab table (VocabDatabase): a word (text), its explanation and four options, of
 * which correctpos (1 to 4) is the right one. correct and correctOptionId hold the answer given in
 * the current quiz and are not stored.
 */
public final class QuestionItem {
    public long id;
    public String text = "";
    public String Explanation = "";
    public String Option1 = "";
    public String Option2 = "";
    public String Option3 = "";
    public String Option4 = "";
    public int correctpos;
    public int isFav;

    public boolean correct;
    public int correctOptionId;
}
