/*
 * Runs one of two composable bodies chosen by caseIndex, passing both flags unchanged and casting
 * payload to the type that body expects. Index 0 calls ScreenComposables.flagContent, and any
 * other index calls e0_2.g.
 */
package app.addresselement.compose

import java.io.Serializable
import kotlin.jvm.internal.Lambda
import app.account.ui.e0_2

/**
 * payload must be null or an instance of the type its branch casts to; otherwise the cast throws
 * ClassCastException.
 */
class DialogContentLambda(
    @JvmField val flag1: Boolean,
    @JvmField val flag2: Boolean,
    @JvmField val payload: Serializable?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val composer = p1 as r0.n_2
                // The body is skipped only when p2 and 0xb equals 2 and composer.z() returns true.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    ScreenComposables.flagContent(flag1, flag2, payload as Dd.l_2?, composer, 0)
                }
                Unit
            }
            else -> {
                val composer = p1 as r0.n_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.z()) {
                    composer.M()
                } else {
                    e0_2.g(flag1, flag2, payload as dd.e_2?, composer, 0)
                }
                Unit
            }
        }
    }
}
