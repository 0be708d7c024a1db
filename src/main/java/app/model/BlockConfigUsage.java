/*
 * Intermediate base for the usage-based configs. It forwards only the null marker to BlockConfig;
 * subclasses keep their own days.
 */
package app.model;

public abstract class BlockConfigUsage extends BlockConfig {

  public BlockConfigUsage(int days, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    super(null);
  }
}
