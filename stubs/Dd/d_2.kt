/*
 * Stand-in for the Financial Connections theme's typography under its minified name: f is the
 * style of section headers, l the style of body text.
 */
package Dd

import androidx.compose.ui.text.TextStyle

class d_2(@JvmField val f: TextStyle, @JvmField val l: TextStyle)
