/*
 * Restart object of the prepane's image row: replays bodyItem with its entry when the runtime
 * recomposes it.
 */
package app.ui.callbacks

import app.article.ui.bodyItem
import app.model.ImageBodyEntry

class BodyItemRestart(private val entry: ImageBodyEntry, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        bodyItem(entry, composer as r0.n_2, r0.o_2.S(changed or 1))
        return Unit
    }
}
