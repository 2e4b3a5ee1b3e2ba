/*
 * Stand-in for a minified material block chosen by tag: tag 1 shows the content inside the padding
 * given.
 */
package n0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.ui.common.block
import app.ui.common.emit
import r0.n_2

class O_2(private val padding: PaddingValues?, private val content: Any?, private val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as n_2).emit {
            Box(if (padding != null) Modifier.padding(padding) else Modifier) { if (content != null) block(content) }
        }
        return Unit
    }
}
