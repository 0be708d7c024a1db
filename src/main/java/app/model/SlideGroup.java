package app.model;

import java.util.List;

public final class SlideGroup {

  public final int count;
  public final List<Object> items;
  /** The page's theme: callers pass the style id as count. */
  public final int themeId;

  /**
   * The list is kept as given, not copied, and count is stored separately from its size.
   */
  public SlideGroup(int count, List<? extends Object> items) {
    this.count = count;
    this.themeId = count;
    this.items = (List<Object>) items;
  }
}
