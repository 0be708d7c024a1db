/*
 * Holds item-detail views through its constructor alone, with no bind method. Of seventeen
 * parameters it keeps six, and actionLabel is an ImageView while actionMenu is a TextView.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemDetailBinding {
  public final ImageView actionLabel;

  public final TextView actionMenu;

  public final AppCompatImageView badge;

  public final ConstraintLayout actionBarActive;

  public final TextView actionUpload;

  public final TextView shareDetails;

  /**
   * Twelve of the parameters are TextView, so arguments put in the wrong slot still compile. Of
   * those twelve, only actionMenu, actionUpload and shareDetails are stored.
   */
  public ItemDetailBinding(LinearLayout rootView, ImageView actionLabel,
      LinearLayout container, TextView actionMenu, AppCompatImageView badge, TextView batteryIcon,
      TextView batteryText, TextView editDetails, TextView icon, TextView infoSection2,
      TextView settingItemSubTitleTextView, TextView settings, TextView subtitle, TextView title,
      ConstraintLayout actionBarActive, TextView actionUpload, TextView shareDetails) {
    this.actionLabel = actionLabel;
    this.actionMenu = actionMenu;
    this.badge = badge;
    this.actionBarActive = actionBarActive;
    this.actionUpload = actionUpload;
    this.shareDetails = shareDetails;
  }
}
