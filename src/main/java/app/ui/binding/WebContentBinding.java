package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Fields are shifted against the parameters: title holds wishCount, subtitle holds title, and
 * caption holds webTitle.
 */
public final class WebContentBinding {
  public final TextView title;
  public final TextView subtitle;
  public final LinearLayout buttons;
  public final ImageView image;
  public final ConstraintLayout container;
  public final TextView footer;
  public final GenericLoaderBinding loader;
  public final ImageView badge;
  public final LayToolbarSingletextBinding toolbar;
  public final TextView caption;
  public final WebView webView;

  public WebContentBinding(
      ConstraintLayout rootView,
      TextView wishCount,
      TextView title,
      LinearLayout buttonsAllInclusive,
      ImageView helper,
      ConstraintLayout parent,
      TextView empty,
      GenericLoaderBinding loaderBinding,
      ImageView spaceItem,
      LayToolbarSingletextBinding toolbarSingletextBinding,
      TextView webTitle,
      ConstraintLayout webViewParentCons,
      WebView webView) {
    this.title = wishCount;
    this.subtitle = title;
    this.buttons = buttonsAllInclusive;
    this.image = helper;
    // container is the view passed as parent. rootView and webViewParentCons are not stored.
    this.container = parent;
    this.footer = empty;
    this.loader = loaderBinding;
    this.badge = spaceItem;
    this.toolbar = toolbarSingletextBinding;
    this.caption = webTitle;
    this.webView = webView;
  }
}
