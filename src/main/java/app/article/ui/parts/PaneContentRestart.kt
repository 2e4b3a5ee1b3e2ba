/*
 * Restart object of the prepane's content: tag 0 replays paneContent, tag 1 paneBody. Each call
 * site stores the three callbacks in the order of its own function's parameters, so the slots
 * are untyped and each tag reads them in its own order.
 */
package app.article.ui.parts

import app.article.ui.paneBody
import app.article.ui.paneContent
import app.domain.PaneState

class PaneContentRestart(
    private val state: PaneState,
    private val useMobileContent: Boolean,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val changed: Int,
    private val tag: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = r0.o_2.S(changed or 1)
        val c = composer as r0.n_2
        if (tag == 0) {
            paneContent(flags, state, first as () -> Any?, second as () -> Any?, third as (Any?) -> Any?, c, useMobileContent)
        } else {
            paneBody(flags, state, second as () -> Any?, third as () -> Any?, first as (Any?) -> Any?, c, useMobileContent)
        }
        return Unit
    }
}
