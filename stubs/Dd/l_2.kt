/*
 * Stand-in for the Financial Connections theme under its minified name: the colors it provides;
 * l is the default (light) theme.
 */
package Dd

import androidx.compose.ui.graphics.Color

class l_2(@JvmField val colors: b_2) : java.io.Serializable {
    companion object {
        @JvmField
        val l = l_2(b_2(Color(0xFF353A44).value.toLong(), Color(0xFF0570DE).value.toLong()))
    }
}
