/*
 * The foreground of a style that sets none.
 */
package app.textstyle

import app.graphics.Colors

object UnspecifiedForeground : Foreground {
    @JvmField
    val INSTANCE: Foreground = this

    override fun brush(): Any? = null

    override fun alpha(): Float = Float.NaN

    override fun color(): Long = Colors.UNSPECIFIED
}
