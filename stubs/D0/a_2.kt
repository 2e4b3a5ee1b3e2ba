/*
 * Stand-in for Compose UI's Alignment companion under its minified name: k is TopStart (a box's
 * default), r is CenterVertically (a row's default), u is Start (a column's default).
 */
package D0

import androidx.compose.ui.Alignment

object a_2 {
    @JvmField
    val k: Alignment = Alignment.TopStart

    @JvmField
    val r: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val u: Alignment.Horizontal = Alignment.Start

    @JvmField
    val n: Alignment = Alignment.Center
}
