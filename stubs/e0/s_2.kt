/*
 * Stand-in for Compose foundation's BoxWithConstraints scope under its minified name: the box
 * scope with the constraints (packed) that the box was measured with, in the scope's density.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class s_2(private val density: Density, packed: Long) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {
    override val constraints = Constraints(packed)
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity
}
