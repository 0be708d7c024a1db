/*
 * Stateless marker type with a shared INSTANCE and no fields.
 */
package app.model;

public final class DividerItem {

  public static final DividerItem INSTANCE = new DividerItem();

}
