/*
 * Stand-in for a minified Stripe payment sheet screen frame: c shows the screen's content.
 */
package app.selmenix

import app.ui.common.block
import app.ui.common.emit
import r0.n_2

object q6_2 {
    @JvmStatic
    fun c(host: Le.f_2, flag: Boolean, content: z0.a_2, composer: n_2, changed: Int) = composer.emit { block(content) }
}
