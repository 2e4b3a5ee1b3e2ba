/*
 * The prepane's body block handed to the pane layout: the header (icon, title, body text) and
 * then the image rows of the prepane's entries.
 */
package app.ui.shared

import androidx.compose.ui.Modifier
import app.article.ui.bodyItem
import app.article.ui.prepaneHeader
import app.model.Prepane

/** onClickableText is the handler of the body's clickable text, which this body does not show. */
class BodyContent(
    private val prepane: Prepane,
    private val kind: Int,
    private val onClickableText: (Any?) -> Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as r0.n_2
        prepaneHeader(prepane, Modifier, c, 0)
        for (entry in prepane.entries) {
            bodyItem(entry, c, 0)
        }
        return Unit
    }
}
