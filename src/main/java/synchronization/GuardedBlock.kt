/*
 * A unit of work run under the event store's guard; its result is handed back to the caller.
 */
package synchronization

interface GuardedBlock {
    fun execute(): Any?
}
