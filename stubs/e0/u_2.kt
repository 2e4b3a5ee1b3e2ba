/*
 * Stand-in for Compose foundation's ColumnScopeInstance under its minified holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object u_2 {
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
