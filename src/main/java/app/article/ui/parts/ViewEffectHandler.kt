/*
 * Effect run for a pending view effect: opens its URL, records on the hosting view model that it
 * was carried out, and tells the pane through onViewEffect. The continuation slot of its compiled
 * form is not used.
 */
package app.article.ui.parts

import androidx.compose.ui.platform.UriHandler
import app.architecture.ParentViewModel
import app.domain.ViewEffect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ViewEffectHandler(
    private val effect: ViewEffect,
    private val uriHandler: UriHandler,
    private val parentViewModel: ParentViewModel,
    private val onViewEffect: () -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        uriHandler.openUri(effect.url)
        parentViewModel.onViewEffectLaunched(effect)
        onViewEffect()
    }
}
