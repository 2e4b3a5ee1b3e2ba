/*
 * Restart object of the prepane's header: replays prepaneHeader when the runtime recomposes it.
 */
package app.ui.support

import androidx.compose.ui.Modifier
import app.article.ui.prepaneHeader
import app.model.Prepane

class HeaderRestart(
    private val prepane: Prepane,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        prepaneHeader(prepane, modifier, composer as r0.n_2, r0.o_2.S(changed or 1))
        return Unit
    }
}
