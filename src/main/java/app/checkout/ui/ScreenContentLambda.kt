/*
 * Replays s0_2.a with the eight values captured at construction, the composer passed as p1, and a
 * flags value derived from changedFlags. Whatever kind holds, the call and its arguments are the
 * same. Holding everything in fields lets the identical call be issued again later from just a
 * composer.
 */
package app.checkout.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.selmenix.s0_2

/**
 * Calls s0_2.a again with the stored arguments and flags derived from [changedFlags].
 */
class ScreenContentLambda(
    val destination: NavHostController,
    val navigator: NavGraph,
    val modifier: Modifier,
    val params: Alignment,
    val onPrimaryAction: (Any?) -> Any?,
    val onSecondaryAction: (Any?) -> Any?,
    val onTertiaryAction: (Any?) -> Any?,
    val onQuaternaryAction: (Any?) -> Any?,
    val changedFlags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be an r0.n_2, and any other value throws ClassCastException before s0_2.a is
     * reached.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as r0.n_2
                // The lowest bit of changedFlags is forced on before the value goes to r0.o_2.S,
                // so 6 becomes 7 while 7 stays 7. The result is passed as the last argument of
                // s0_2.a.
                val changed = r0.o_2.S(changedFlags or 1)
                s0_2.a(
                    destination,
                    navigator,
                    modifier,
                    params,
                    onPrimaryAction,
                    onSecondaryAction,
                    onTertiaryAction,
                    onQuaternaryAction,
                    composer,
                    changed,
                )
            }

            1 -> {
                val composer = p1 as r0.n_2
                val changed = r0.o_2.S(changedFlags or 1)
                s0_2.a(
                    destination,
                    navigator,
                    modifier,
                    params,
                    onPrimaryAction,
                    onSecondaryAction,
                    onTertiaryAction,
                    onQuaternaryAction,
                    composer,
                    changed,
                )
            }

            else -> {
                val composer = p1 as r0.n_2
                val changed = r0.o_2.S(changedFlags or 1)
                s0_2.a(
                    destination,
                    navigator,
                    modifier,
                    params,
                    onPrimaryAction,
                    onSecondaryAction,
                    onTertiaryAction,
                    onQuaternaryAction,
                    composer,
                    changed,
                )
            }
        }
        // Whatever s0_2.a returns is dropped, and invoke yields Unit.
        return Unit
    }
}
