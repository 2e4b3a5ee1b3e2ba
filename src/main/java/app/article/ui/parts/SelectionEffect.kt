/*
 * Effect run whenever the hosting flow's selection changes: hands the current selection to
 * onSelectionChange. The continuation slot of its compiled form is not used.
 */
package app.article.ui.parts

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SelectionEffect(
    continuation: Continuation<*>?,
    private val onSelectionChange: (Any?) -> Any?,
    private val selection: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onSelectionChange(selection.value)
    }
}
