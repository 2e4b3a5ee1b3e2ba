/*
 * What navigation waits for before it acts: awaitReady returns once the ready flag is true.
 */
package app.work.model

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class WorkModel(private val ready: StateFlow<Boolean>) {
    suspend fun awaitReady() {
        ready.first { it }
    }
}
