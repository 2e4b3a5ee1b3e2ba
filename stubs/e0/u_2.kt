/*
 * Stand-in for Compose foundation's ColumnScopeInstance under its minified name: a column scope,
 * with a, its instance, the scope the code hands to a column's content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object u_2 : ColumnScope by ColumnScopeInstance {
    @JvmField
    val a: u_2 = this
}
