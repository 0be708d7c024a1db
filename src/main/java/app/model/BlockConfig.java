package app.model;

public abstract class BlockConfig {

  /**
   * The marker argument is ignored, and every subclass here passes null.
   */
  public BlockConfig(r1.p.b.f marker) {
  }
}
