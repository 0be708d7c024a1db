/*
 * A fact row with text, a category and a 0/1 favourite flag; dismiss() toggles the flag, and
 * isDismissible() reports whether it is 1.
 */
package app.alarm.data;

import app.ui.contract.Favouritable;

public final class Fact implements Favouritable{
  public long id;
  public String fact = "";
  public String category = "";
  public int favorite;

  @Override
  public void  dismiss(){
        favorite = favorite==1?0:1;
  }

  @Override
  public boolean isDismissible(){
    return favorite==1;
  }

  public final void setFact(String fact) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fact, "<set-?>");
    this.fact = fact;
  }

  /**
   * The fact's text, as notifications show it.
   */
  public final String getText() {
    return fact;
  }
}
