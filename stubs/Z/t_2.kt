/*
 * Stand-in for the minified transition an animated layout is placed under: where its content sits.
 */
package Z

import androidx.compose.ui.Alignment

class t_2(val contentAlignment: Alignment)
