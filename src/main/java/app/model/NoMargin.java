/*
 * All-zero margin; DEFAULT and DEFAULT_MARGIN name one shared instance.
 */
package app.model;

public final class NoMargin extends MarginModel {

  public static final NoMargin DEFAULT_MARGIN = new NoMargin();
  public static final NoMargin DEFAULT = DEFAULT_MARGIN;


  public NoMargin() {
    super(0, 0, 0, 0);
  }
}
