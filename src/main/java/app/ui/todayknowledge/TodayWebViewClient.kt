/*
 * Drives the loader overlay, error handling and navigation rules for the event dialog's WebView.
 * Page start records a timestamp on the dialog and shows the loader. Page finish uses that
 * timestamp to keep the loader up for at least one second, then fades the WebView and hides the
 * loader. Main-frame load errors toast and dismiss the dialog. Navigation is allowed only to URLs
 * the repository accepts.
 */
package app.ui.todayknowledge

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.CoroutineUtils
import `in`.goodapp.productivity.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TodayWebViewClient(
    private val dialog: TodayEventDialog,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        dialog.uiScope.launch {
            // This is actually elapsed time since onPageStarted. If the page finished 300 ms after
            // starting, the coroutine waits another 700 ms.
            val timeRemaining =
                System.currentTimeMillis() - dialog.timestamp
            // Keep the loader visible for at least one second
            if (timeRemaining < 1000L) {
                delay(1000L - timeRemaining)
            }
            view?.let {
                CoroutineUtils.fadeOut(it)
            }
            dialog.views.genericLoaderParent.genericLoaderParent.visibility = View.GONE
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Read later by onPageFinished to enforce the minimum loader time.
        dialog.timestamp = System.currentTimeMillis()
        dialog.views.genericLoaderParent.genericLoaderParent.visibility =
            View.VISIBLE

    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // A detached dialog gets no toast, dismiss or logging.
        if (dialog.isDetached) {
            return
        }
        super.onReceivedError(view, request, error)
        // Sub-resource failures are ignored. A null request falls through and is treated like a
        // main-frame error.
        if (request?.isForMainFrame == false) {
            return
        }
        dialog.showToast(R.string.check_internet)
        dialog.dismiss()
        dialog.adHolder.logEvent("today_event_error")
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true cancels the navigation, so only allowed URLs load in the WebView. A null
        // request passes the string "null" to the check.
        return !dialog.todayKnowledgeRepository.isAllowedUrl(request?.url.toString())
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return !dialog.todayKnowledgeRepository.isAllowedUrl(url)
    }
}
