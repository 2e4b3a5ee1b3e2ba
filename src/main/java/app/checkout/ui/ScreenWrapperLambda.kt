/*
 * Replays s0_2.b with the ten captured values, the composer from p1, and a flags value, returning
 * Unit.
 */
package app.checkout.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.selmenix.s0_2

/**
 * Calls s0_2.b again with the stored arguments and flags derived from [changedFlags].
 */
class ScreenWrapperLambda(
    val destination: NavHostController,
    val route: String,
    val modifier: Modifier,
    val params: Alignment,
    val path: String,
    val onPrimaryAction: (Any?) -> Any?,
    val onSecondaryAction: (Any?) -> Any?,
    val onTertiaryAction: (Any?) -> Any?,
    val onQuaternaryAction: (Any?) -> Any?,
    val contentLambda: (Any?) -> Any?,
    val changedFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val composer = p1 as r0.n_2
        // As in ScreenContentLambda, the lowest bit is set before r0.o_2.S, so a changedFlags of 0
        // passes 1 and a changedFlags of 4 passes 5.
        val changed = r0.o_2.S(changedFlags or 1)
        s0_2.b(
            destination,
            route,
            modifier,
            params,
            path,
            onPrimaryAction,
            onSecondaryAction,
            onTertiaryAction,
            onQuaternaryAction,
            contentLambda,
            composer,
            changed,
        )
        return Unit
    }
}
