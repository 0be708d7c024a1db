/*
 * Empty class: no fields and no methods beyond those of Object.
 */
package app.model;

public final class PlaceholderModel {

}
