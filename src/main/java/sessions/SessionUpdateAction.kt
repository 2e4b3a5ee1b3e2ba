/*
 * The work run when a new session id arrives: each registered subscriber is told the id.
 */
package sessions

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionUpdateAction(val sessionId: String) : suspend (CoroutineScope) -> Unit {
    // The compiled form the handler makes it in: no completion yet, so the continuation is null.
    constructor(sessionId: String, completion: Continuation<*>?) : this(sessionId)

    override suspend fun invoke(scope: CoroutineScope) {
        for (subscriber in subscribers) {
            subscriber(sessionId)
            Log.d("SessionLifecycleClient", "Notified a subscriber of session $sessionId")
        }
    }

    companion object {
        /** Called with each new session id. */
        val subscribers = CopyOnWriteArrayList<(String) -> Unit>()
    }
}
