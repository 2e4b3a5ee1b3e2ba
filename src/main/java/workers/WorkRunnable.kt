/*
 * Runs a work payload on its input and finishes the completer with the payload's result, or with
 * its failure (kind 3, the notification work).
 */
package workers

import futures.FutureCompleter
import notifyevents.WorkPayload
import work.WorkInput

class WorkRunnable(
    private val payload: WorkPayload,
    private val input: WorkInput,
    private val completer: FutureCompleter,
    private val kind: Int,
) : Runnable {
    override fun run() {
        try {
            completer.set(payload.job(input))
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}
