/*
 * Holds the WebView of a ConstraintLayout-rooted layout; the root argument is dropped.
 */
package app.ui.binding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewBinding {
  public final WebView webView;

  public WebViewBinding(ConstraintLayout rootView, WebView webView) {
    this.webView = webView;
  }
}
