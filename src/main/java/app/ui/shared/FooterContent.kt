/*
 * The prepane's footer and its restart: FooterContent is the footer block handed to the pane
 * layout, which draws the two buttons; FooterRestart replays them when the runtime recomposes.
 */
package app.ui.shared

import app.architecture.Async
import app.article.ui.footerButtons
import app.model.Prepane

class FooterContent(
    private val onContinueClick: () -> Any?,
    private val onCancelClick: () -> Any?,
    private val authenticationState: Async,
    private val prepane: Prepane,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as r0.n_2
        if (((changed as Int) and 0xb) == 2 && c.z()) {
            c.M()
        } else {
            footerButtons(onContinueClick, onCancelClick, authenticationState, prepane, c, 0)
        }
        return Unit
    }
}

class FooterRestart(
    private val onContinueClick: () -> Any?,
    private val onCancelClick: () -> Any?,
    private val authenticationState: Async,
    private val prepane: Prepane,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        footerButtons(onContinueClick, onCancelClick, authenticationState, prepane, composer as r0.n_2, r0.o_2.S(changed or 1))
        return Unit
    }
}
