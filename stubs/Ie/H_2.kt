/*
 * Stand-in for a minified Stripe composable block chosen by tag around one captured value. Tag 1
 * is the Google Pay button of the payment sheet captured: a press starts a Google Pay checkout.
 * Tag 14 is a pane button's label, the captured text.
 */
package Ie

import androidx.compose.material.Button
import androidx.compose.material.Text
import app.ui.common.emit
import r0.n_2

class H_2(private val tag: Int, private val captured: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (tag) {
            1 -> (composer as n_2).emit {
                Button({ (captured as oe.o2_2?)?.checkoutWithGooglePay() }) { Text("Pay with Google Pay") }
            }
            14 -> (composer as n_2).emit { Text((captured as app.ui.shared.TextContent).text) }
            else -> throw IllegalArgumentException("no block $tag")
        }
        return Unit
    }
}
