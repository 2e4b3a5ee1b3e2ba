/*
 * Turns a stored callback into a no-argument function, with caseIndex choosing the event object
 * handed to payload. Indices 0 to 5 call payload as a one-argument function with a fixed event, so
 * ActionWrapper(1, f)() runs f(OnConfirmPressed). Index 6 calls payload with no arguments, and any
 * other index returns payload without calling it.
 */
package card.cvc

import app.ui.compose.OnClosePressed
import app.ui.compose.OnDismissed
import app.ui.compose.OnPrimaryPressed
import app.ui.compose.OnSecondaryPressed

/**
 * Event wrapper for action dispatch.
 */
internal class ActionWrapper(
    private val caseIndex: Int,
    private val payload: Any
) : () -> Any {
    override fun invoke(): Any {
        // A payload whose function shape does not match its index fails the cast with
        // ClassCastException when invoked.
        return when (caseIndex) {
            0 -> { (payload as (OnBackPressed) -> Unit).invoke(OnBackPressed) }
            1 -> { (payload as (OnConfirmPressed) -> Unit).invoke(OnConfirmPressed) }
            2 -> { (payload as (OnPrimaryPressed) -> Unit).invoke(OnPrimaryPressed) }
            3 -> { (payload as (OnSecondaryPressed) -> Unit).invoke(OnSecondaryPressed) }
            4 -> { (payload as (OnClosePressed) -> Unit).invoke(OnClosePressed) }
            5 -> { (payload as (OnDismissed) -> Unit).invoke(OnDismissed) }
            6 -> { (payload as () -> Unit).invoke() }
            else -> payload
        }
    }
}
