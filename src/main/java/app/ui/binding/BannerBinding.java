/*
 * Binds a banner layout rooted in a FrameLayout. bind checks that six child views exist by id,
 * stops at the first absent one with a NullPointerException naming it, and otherwise passes them
 * with the root to the constructor. The constructor stores seven of its eight arguments;
 * small_icon is required but not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.goodapp.productivity.R;

/**
 * Holds the banner views. When built by bind, rootView and info0Tuple are the same FrameLayout.
 */
public class BannerBinding {
  public final FrameLayout rootView;

  public final ConstraintLayout contentParentConsLay;

  public final Button cta;

  public final TextView heading;

  public final AppCompatImageView icon;

  public final FrameLayout info0Tuple;

  public final TextView subheading;

  public BannerBinding(FrameLayout rootView, ConstraintLayout contentParentConsLay, Button cta,
      TextView heading, AppCompatImageView icon, FrameLayout root, ImageView smallIcon,
      TextView subheading) {
    this.rootView = rootView;
    this.contentParentConsLay = contentParentConsLay;
    this.cta = cta;
    this.heading = heading;
    this.icon = icon;
    this.info0Tuple = root;
    this.subheading = subheading;
  }

  public static BannerBinding bind(View rootView) {
    int id;
    // A failed check breaks out of this labeled block, skipping the return, and reaches the throw
    // with id still set to the view that was absent.
    missingId: {
      id = R.id.content_parent_cons_lay;
      ConstraintLayout contentParentConsLay = rootView.findViewById(id);
      if (contentParentConsLay == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The cast sits between the icon and small_icon lookups, so a root that is not a FrameLayout
      // throws ClassCastException before small_icon and subheading are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.small_icon;
      ImageView smallIcon = rootView.findViewById(id);
      if (smallIcon == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = rootView.findViewById(id);
      if (subheading == null) {
        break missingId;
      }

      return new BannerBinding((FrameLayout) rootView, contentParentConsLay, cta, heading, icon, root, smallIcon, subheading);
    }
    // The message carries the resource name. For example, a missing cta yields text ending in
    // "id/cta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
