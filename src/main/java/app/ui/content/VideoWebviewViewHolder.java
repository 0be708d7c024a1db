/*
 * RecyclerView holder that binds its item view to a WebViewBinding once, at construction. The root
 * view is cast to ConstraintLayout, so any other root type throws ClassCastException.
 */
package app.ui.content;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WebViewBinding;

import in.goodapp.productivity.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoWebviewViewHolder extends RecyclerView.ViewHolder {
    public final WebViewBinding binding;

    public VideoWebviewViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        WebView webView = (WebView) view.findViewById(R.id.webview);
        // A layout without the webview id fails at once with an exception naming the missing
        // resource, rather than leaving a binding with a null field.
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(R.id.webview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        WebViewBinding bind = new WebViewBinding((ConstraintLayout) view, webView);
        Intrinsics.checkNotNullExpressionValue(bind, "VideoPlayerWebviewBinding.bind(view)");
        this.binding = bind;
    }
}
