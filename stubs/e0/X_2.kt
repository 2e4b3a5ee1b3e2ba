/*
 * Stand-in for Compose foundation's RowScope instance under its minified name: a is weight.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

class X_2 private constructor() {
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }

    companion object {
        @JvmField
        val a = X_2()
    }
}
