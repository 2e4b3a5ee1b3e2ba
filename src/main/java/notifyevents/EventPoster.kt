/*
 * Notification events go to every subscribed listener; a work payload is the job run for a piece
 * of notification work.
 */
package notifyevents

import java.util.concurrent.CopyOnWriteArrayList
import work.WorkInput

object EventPoster {
    val listeners = CopyOnWriteArrayList<(Any) -> Unit>()

    @JvmStatic
    fun post(event: Any) {
        listeners.forEach { it(event) }
    }
}

class WorkPayload(val job: (WorkInput) -> Any?)
