/*
 * Keeps four members of a list item: the root field takes the parameter named root, not rootView,
 * title takes fontSizeGiant, and icon takes screenIcon. includedLayout, contentParentConsLay,
 * heading, loaderBinding and rootView are accepted but not stored.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ListItemBinding {
  public final ConstraintLayout root;
  public final AppCompatTextView title;
  public final AppCompatImageView icon;
  public final ContentSectionBinding content;

  public ListItemBinding(
      ConstraintLayout rootView,
      IncludedLayoutBinding includedLayout,
      ConstraintLayout contentParentConsLay,
      AppCompatTextView heading,
      ConstraintLayout root,
      AppCompatTextView fontSizeGiant,
      GenericLoaderBinding loaderBinding,
      AppCompatImageView screenIcon,
      ContentSectionBinding contentSection) {
    this.root = root;
    this.title = fontSizeGiant;
    this.icon = screenIcon;
    this.content = contentSection;
  }
}
