/*
 * Holds a set of views including a WebView, a loader binding and a nested SingleTextBinding,
 * filled by position from thirteen constructor parameters. Names do not line up: actionShare takes
 * wishCount, actionWebSearch takes title, bluredImage takes helper, dateTv takes empty, image
 * takes spaceItem, and the title field takes webTitle.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebContentBinding {
  public final TextView actionShare;
  public final TextView actionWebSearch;
  public final LinearLayout actions;
  public final ImageView bluredImage;
  public final ConstraintLayout contentDialogCl;
  public final TextView dateTv;
  public final GenericLoaderBinding genericLoaderParent;
  public final ImageView image;
  public final SingleTextBinding sharedFromGoodAppTv;
  public final TextView title;
  public final WebView webview;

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
      SingleTextBinding toolbarSingletextBinding,
      TextView webTitle,
      ConstraintLayout webViewParentCons,
      WebView webView) {
    this.actionShare = wishCount;
    this.actionWebSearch = title;
    this.actions = buttonsAllInclusive;
    this.bluredImage = helper;
    // contentDialogCl is the view passed as parent. rootView and webViewParentCons are not stored.
    this.contentDialogCl = parent;
    this.dateTv = empty;
    this.genericLoaderParent = loaderBinding;
    this.image = spaceItem;
    this.sharedFromGoodAppTv = toolbarSingletextBinding;
    this.title = webTitle;
    this.webview = webView;
  }
}
