/*
 * Update step of the page view that shows an image: loads the page into the WebView.
 */
package app.ui.web

import android.webkit.WebView

/** kind is the slot this update took in its compiled dispatcher. */
class WebViewUpdater(private val html: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? {
        (view as WebView).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        return Unit
    }
}
