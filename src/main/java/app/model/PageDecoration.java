/*
 * Stateless marker type with a shared INSTANCE and no fields.
 */
package app.model;

public final class PageDecoration {

  public static final PageDecoration INSTANCE = new PageDecoration();

}
