/*
 * Restart objects of the prepane's composables: each keeps the arguments of one call and, when
 * the runtime recomposes that call's group, makes the same call again on the composer it is given,
 * with the changed bits marked as forced.
 */
package app.ui.restart

import androidx.compose.ui.Modifier
import app.architecture.Async
import app.article.ui.buttonsRow
import app.article.ui.loadingContent
import app.article.ui.renderHtmlImage
import app.article.ui.showContentForState
import app.domain.PanePayload
import app.model.Prepane

/** tag 2 replays showContentForState, tag 3 buttonsRow. */
class ContentRestart(
    private val flag: Boolean,
    private val second: Any,
    private val third: Any,
    private val onContinueClick: () -> Any?,
    private val onCancelClick: () -> Any?,
    private val onClickableText: (Any?) -> Any?,
    private val changed: Int,
    private val tag: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = r0.o_2.S(changed or 1)
        if (tag == 2) {
            showContentForState(flag, second as Async, third as PanePayload, onContinueClick, onCancelClick, onClickableText, composer as r0.n_2, flags)
        } else {
            buttonsRow(flag, second as Prepane, third as Async, onContinueClick, onCancelClick, onClickableText, composer as r0.n_2, flags)
        }
        return Unit
    }
}

class HtmlImageRestart(private val modifier: Modifier, private val imageUrl: String, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        renderHtmlImage(r0.o_2.S(changed or 1), modifier, imageUrl, composer as r0.n_2)
        return Unit
    }
}

/** kind is the slot this restart took in its compiled dispatcher; only loadingContent's is here. */
class LoadingRestart(private val changed: Int, private val kind: Int, private val useMobileContent: Boolean) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        loadingContent(r0.o_2.S(changed or 1), composer as r0.n_2, useMobileContent)
        return Unit
    }
}
