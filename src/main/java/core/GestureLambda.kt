/*
 * Adds to a modifier the size callback of a magnifier (kind 13), which follows the source center.
 */
package core

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

class GestureLambda(val sourceCenter: Any?, val kind: Int, val onSizeChanged: (Any?) -> Any?) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = modifier.onSizeChanged { onSizeChanged(it) }
}
