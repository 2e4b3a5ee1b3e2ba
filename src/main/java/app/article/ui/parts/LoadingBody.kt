/*
 * Content of a pane that is loading: a spinner, larger in the mobile flow.
 */
package app.article.ui.parts

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.common.emit

/** kind is the slot this block took in its compiled dispatcher. */
class LoadingBody(private val kind: Int, private val useMobileContent: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as r0.n_2).emit {
            CircularProgressIndicator(Modifier.size(if (useMobileContent) 56.dp else 32.dp).testTag("pane_loading"))
        }
        return Unit
    }
}
