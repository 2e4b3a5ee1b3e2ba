/*
 * The state of the prepane: the payload once it has loaded (null before), the state of the
 * authentication it starts, and a view effect waiting to be carried out, if any.
 */
package app.domain

import app.architecture.Async

class PaneState(
    private val payloadValue: PanePayload?,
    @JvmField val authenticationState: Async,
    @JvmField val viewEffect: ViewEffect?,
) {
    fun payload(): PanePayload? = payloadValue
}

/** Something the screen does once: open a URL. */
class ViewEffect(@JvmField val url: String)
