/*
 * Stand-in for Compose foundation's Arrangement under its minified name: a is Top, c Center, d is
 * Start.
 */
package e0

import androidx.compose.foundation.layout.Arrangement

object i_2 {
    @JvmField
    val a: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val d: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Center
}
