/*
 * Makes the view that shows a page holding one image: a WebView on the theme's background that
 * loads the page. In inspection mode (previews) the WebView gets no page.
 */
package app.article.ui.parts

import android.content.Context
import android.webkit.WebView

/** kind is the slot this factory took in its compiled dispatcher. */
class HtmlViewFactory(
    private val html: String,
    private val inInspectionMode: Boolean,
    private val backgroundArgb: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any? = WebView(context as Context).apply {
        setBackgroundColor(backgroundArgb)
        if (!inInspectionMode) loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
