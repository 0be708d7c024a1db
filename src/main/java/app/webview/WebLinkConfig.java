/*
 * A dialog fragment that shows a web page in a WebView with JavaScript enabled. onCreate picks the
 * URL from the "url" argument, and onViewCreated binds the views, installs a WebViewClient and
 * loads that URL, so the view lookups must happen before any callback fires. The client shows the
 * loader between page start and finish. It sends link clicks through handleUrl, which either opens
 * an in-app feature, lets the WebView load the page, or hands the link to an outside opener. Back
 * presses walk the WebView history, and a main-frame load error goes back a page or closes the
 * dialog.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.callbacks.BackPressHandler;
import app.navigation2.ActivityNavigator;
import app.navigation2.FeatureRouter;
import app.ui.dialog.FeatureDialogFragment;

import in.goodapp.productivity.R;

import kotlin.text.StringsKt;

public final class WebLinkConfig extends FeatureDialogFragment implements BackPressHandler {
   public static final WebLinkConfig.Companion companion = new WebLinkConfig.Companion();
   public WebView webView;
   public View loaderView;
   /**
    * Stays at this default when the arguments lack a "url" key, and is also used when the key is
    * present but its value is null.
    */
   public String url = "https://google.com";

   public WebLinkConfig() {
      super(R.layout.webview_dialog_layout, 2, true, "WebViewDialogFragment", null);
   }

   @Override
   public boolean onBackPressed() {
      boolean handled;
      // webView is assigned only in onViewCreated, so this requires the view to have been created.
      // Returning false once there is no history leaves the back press to the caller.
      if (this.webView.canGoBack()) {
         this.webView.goBack();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void onHandlerDetached() {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         if (arguments.containsKey("url")) {
            String argumentUrl = arguments.getString("url");
            String newUrl = argumentUrl;
            if (argumentUrl == null) {
               newUrl = "https://google.com";
            }

            this.url = newUrl;
         }

      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.webView = (WebView) view.findViewById(R.id.webview);
      this.loaderView = view.findViewById(R.id.generic_loader_parent);
      WebSettings settings = this.webView.getSettings();
      settings.setJavaScriptEnabled(true);
      this.webView.setWebViewClient(new WebViewClient() {
         // Share links open the requested feature, other https links load here, the rest open outside
         public final boolean handleUrl(String link) {
            boolean handled = true;
            if (link != null) {
               // Returning false lets the WebView load the link itself, so ordinary https pages
               // stay in the dialog.
               if (StringsKt.startsWith(link, "https", false)) {
                  if (!StringsKt.contains(link, "https://links.example/app/fromshare", false)) {
                     return false;
                  }

                  Uri uri = Uri.parse(link);
                  String feature = uri.getQueryParameter("feature");
                  Integer featureId;
                  if (feature != null) {
                     // A non-numeric feature such as "abc" gives null, and the share link then
                     // returns false and is loaded as a page.
                     featureId = StringsKt.toIntOrNull(feature);
                  } else {
                     featureId = null;
                  }

                  if (featureId != null) {
                     int featureValue = featureId.intValue();
                     // For example, "?feature=12&close=true" opens feature 12 and then closes the
                     // dialog.
                     FeatureRouter.navigate$default(FeatureRouter.INSTANCE, featureValue, WebLinkConfig.this.getBaseActivity(), null, null, 12);
                     String close = uri.getQueryParameter("close");
                     // Only the exact lowercase value "true" closes the dialog; "TRUE" or "1"
                     // leave it open.
                     if (close != null && close.equals("true")) {
                        WebLinkConfig.this.dismissFromActivity();
                     }
                  } else {
                     handled = false;
                  }

                  return handled;
               }

               // Any non-https link, such as http or mailto, is handed to the outside opener and
               // blocked in the WebView. A null link reaches the final return true, which blocks
               // it with no other action.
               ActivityNavigator.INSTANCE.openUrl(link, WebLinkConfig.this.getBaseActivity(), false, 0);
            }

            return true;
         }

         @Override
         public void onPageFinished(WebView view, String loadedUrl) {
            // Visibility 8 is View.GONE; in onPageStarted, 0 is View.VISIBLE.
            WebLinkConfig.this.loaderView.setVisibility(8);
            super.onPageFinished(view, loadedUrl);
         }

         @Override
         public void onPageStarted(WebView view, String loadedUrl, Bitmap favicon) {
            WebLinkConfig.this.loaderView.setVisibility(0);
            super.onPageStarted(view, loadedUrl, favicon);
         }

         @Override
         public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // This overload also fires for failed subresources, which are ignored here. With no
            // history, the dialog shows a toast and closes.
            if (!request.isForMainFrame()) {
               return;
            }
            if (WebLinkConfig.this.webView.canGoBack()) {
               WebLinkConfig.this.webView.goBack();
            } else {
               WebLinkConfig.this.showToast(R.string.loading_failed);
               WebLinkConfig.this.dismissFromActivity();
            }

         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri requestUri;
            String link;
            // A missing request or URL passes null to handleUrl, which blocks the navigation.
            if (request != null && (requestUri = request.getUrl()) != null) {
               link = requestUri.toString();
            } else {
               link = null;
            }

            return this.handleUrl(link);
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, String link) {
            return this.handleUrl(link);
         }
      });
      // Loaded only after the client is installed so the loader and error callbacks cover this
      // first page; an initial loadUrl does not pass through shouldOverrideUrlLoading.
      this.webView.loadUrl(this.url);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
