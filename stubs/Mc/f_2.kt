/*
 * Stand-in for a minified Financial Connections composable block chosen by tag around the activity
 * captured. Tag 0 is the sheet activity's content: its host box, tagged so that it can be found.
 */
package Mc

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.ui.common.emit
import r0.n_2

class f_2(private val captured: Any?, private val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (tag) {
            0 -> (composer as n_2).emit { Box(Modifier.testTag("financial_connections_sheet")) }
            else -> throw IllegalArgumentException("no block $tag")
        }
        return Unit
    }
}
