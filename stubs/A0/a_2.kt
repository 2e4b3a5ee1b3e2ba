/*
 * Stand-in for a minified composable block of the Financial Connections screens, chosen by tag
 * around one captured value. Tag 1 is the native sheet's content for the activity captured: the
 * host box of its panes, tagged so that it can be found. Tag 21 is a form field's label.
 */
package A0

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.common.emit
import r0.n_2

class a_2(private val tag: Int, private val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (tag) {
            1 -> (composer as n_2).emit { Box(Modifier.testTag("native_sheet_content")) }
            21 -> (composer as n_2).emit { androidx.compose.material.Text((captured as jd.q_2).c ?: "") }
            else -> throw IllegalArgumentException("no block $tag")
        }
        return Unit
    }
}
