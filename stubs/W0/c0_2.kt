/*
 * Stand-in for Compose UI's SubcomposeMeasureScope under its minified name: it wraps the real
 * scope; a0 composes a slot's content (a composable block) and gives its measurables.
 */
package W0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import app.ui.common.block

class c0_2(@JvmField val scope: SubcomposeMeasureScope) : SubcomposeMeasureScope by scope {
    fun a0(slotId: Any?, content: Any): List<Measurable> = scope.subcompose(slotId) { block(content) }
}
