/*
 * Base type of the block configs; subclasses call its constructor with a null Kotlin marker.
 */
package app.model;

public abstract class BlockConfig {

  public BlockConfig(kotlin.jvm.internal.DefaultConstructorMarker marker) {
  }
}
