/*
 * Stand-in for Compose foundation's spaced arrangement under its minified name: the arrangement
 * that puts space (in dp) between children, in a row or a column.
 */
package e0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class f_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
