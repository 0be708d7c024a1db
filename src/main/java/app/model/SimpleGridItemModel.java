/*
 * Minimal GridItem with three fixed ints.
 */
package app.model;

public final class SimpleGridItemModel implements GridItem {

  public final int icon;
  public final int id;
  public final int title;

  /**
   * Argument order is id, title, icon, unlike the field order, so swapped arguments silently
   * produce a wrong item.
   */
  public SimpleGridItemModel(int id, int title, int icon) {
    this.id = id;
    this.title = title;
    this.icon = icon;
  }

  @Override
  public int getIcon() {
    return this.icon;
  }

  @Override
  public int getId() {
    return this.id;
  }

  @Override
  public int getTitle() {
    return this.title;
  }
}
