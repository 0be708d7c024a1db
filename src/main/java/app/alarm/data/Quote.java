/*
 * Quote row data: an id, two text variants, an author and a favourite flag kept as an int.
 * QuoteDaoImpl reads and writes these public fields directly. Through Favouritable, isDismissible
 * means "is favourite" and dismiss flips the flag.
 */
package app.alarm.data;

import app.ui.contract.Favouritable;

public final class Quote implements Favouritable {

  public long quoteId;
  public int favourite;

  public String textUk = "";
  public String textUs = "";
  public String author = "";

  public Quote() {

  }

  @Override
  public boolean isDismissible() {
    // Only exactly 1 counts as favourite. Any other stored int reads as not favourite, and dismiss
    // turns such a value into 1.
    return favourite == 1;
  }

  // toggles the favourite flag between 0 and 1
  @Override
  public void dismiss() {
    favourite = favourite == 1 ? 0 : 1;
  }

  public final void setTextUs(String textUs) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textUs, "<set-?>");
    this.textUs = textUs;
  }

  public final void setId(long id) {
    this.quoteId = id;
  }

  public final void setTextUk(String textUk) {
    this.textUk = textUk;
  }

  public final void setAuthor(String author) {
    this.author = author;
  }

  public final void setFavourite(int favourite) {
    this.favourite = favourite;
  }

  public final String getTextUs() {
    return textUs;
  }

  /**
   * The quote's text, as notifications show it.
   */
  public final String getText() {
    // Returns the US text only; textUk is never used by this getter.
    return textUs;
  }
}
