/*
 * The content a button shows while its state animates: a progress spinner, in full color when the
 * button is enabled (enabled) and faded when it is not (disabled). Each is a block of the
 * animation's scope.
 */
package app.addresselement.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.ui.common.emit
import r0.n_2

class ButtonAnimationContent private constructor(private val alpha: Float) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as n_2).emit { CircularProgressIndicator(Modifier.alpha(alpha)) }
        return Unit
    }

    companion object {
        @JvmField
        val enabled = ButtonAnimationContent(1f)

        @JvmField
        val disabled = ButtonAnimationContent(0.4f)
    }
}
