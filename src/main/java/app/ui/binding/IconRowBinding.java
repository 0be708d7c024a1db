package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Holds a row of icons. Each icon is reached by its numbered field, not by index.
 */
public final class IconRowBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  public final LinearLayout iconContainer;

  /**
   * The ImageView parameters are positional, so swapping two of them changes which icon each field
   * refers to.
   */
  public IconRowBinding(LinearLayout root, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, LinearLayout iconContainer) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.iconContainer = iconContainer;
  }
}
