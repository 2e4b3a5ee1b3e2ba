/*
 * Where and how urgently an event goes: the backend's name and the delivery priority. The same
 * backend at another priority is a new context.
 */
package runtime

import priorities.DeliveryPriority

data class EventContext(val backendName: String, val priority: DeliveryPriority) {
    fun withPriority(priority: DeliveryPriority) = EventContext(backendName, priority)
}
