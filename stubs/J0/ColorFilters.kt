/*
 * Stand-in for Compose UI's BlendModeColorFilter constructor under its minified name: j wraps a
 * platform filter with the packed color and the blend mode it was made from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

fun j(color: Long, mode: Int, filter: android.graphics.ColorFilter): androidx.compose.ui.graphics.ColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(mode), filter)
