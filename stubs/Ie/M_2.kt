/*
 * Stand-in for a minified Stripe field label block chosen by tag: tag 0 is the "Bank account"
 * label of a saved account, in the modifier captured.
 */
package Ie

import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import app.ui.common.emit
import r0.n_2

class M_2(private val modifier: Modifier?, private val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as n_2).emit { Text("Bank account", modifier ?: Modifier) }
        return Unit
    }
}
