/*
 * Coroutine body that, when launched, emits CvcSubmitted on the view model's events.
 */
package card.cvc

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine for CVC submission.
 */
internal class CvcSubmitSuspendLambda(
    private val viewModel: CvcViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(CvcSubmitted)
    }
}
