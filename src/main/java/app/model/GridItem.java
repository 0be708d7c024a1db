/*
 * Contract for grid entries: icon, id and title as ints.
 */
package app.model;

public interface GridItem extends ModeItem {

  public int getIcon();

  public int getId();

  public int getTitle();


}
