/*
 * Stand-in for Compose UI's MeasurePolicy under its minified name: it wraps the real policy; b
 * measures with packed constraints.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class I_2(@JvmField val policy: MeasurePolicy) {
    fun b(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
        with(policy) { scope.measure(measurables, Constraints(constraints)) }
}
