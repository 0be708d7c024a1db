/*
 * A question row with four options that can be used as a favourite: isFav carries the favourite
 * state as an int, which dismiss toggles.
 */
package app.alarm.data;

import androidx.annotation.NonNull;

import app.ui.contract.Favouritable;

public final class QuestionEntity implements Favouritable {

  public long id;

  @NonNull public String question = "";
  @NonNull public String option1 = "";
  @NonNull public String option2 = "";
  @NonNull public String option3 = "";
  @NonNull public String option4 = "";
  public int category;

  public int streak;

  public boolean answered;

  public int correct;

  public int isFav;
  public int isSeen;

  @Override
  public boolean isDismissible() {
    return isFav == 1;
  }

  @Override
  public void dismiss() {
    // Any value other than 1 becomes 1: 1 gives 0, while 0 or 2 give 1.
    isFav = isFav == 1 ? 0 : 1;
  }

  public final void setQuestion(@NonNull String s) {
      this.question = s;
  }

  public final void setOption1(@NonNull String s) {
      this.option1 = s;
  }

  public final void setOption2(@NonNull String s) {
    this.option2 = s;
  }

  public final void setOption3(@NonNull String s) {
    this.option3 = s;
  }

  public final void setOption4(@NonNull String s) {
      this.option4 = s;
  }

  @NonNull
  @Override public String toString() {
    // Options, id and the flags are left out of this text.
    return "GkQuestionEntity(question='" + question + "', category=" + category + ')';
  }
}
