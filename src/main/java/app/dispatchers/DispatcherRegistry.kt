/*
 * Holds the sheet defaults' Scheduler.
 */
package app.dispatchers

import app.scheduling.Scheduler

object DispatcherRegistry {
    @JvmField
    val DEFAULT = Scheduler()
}
