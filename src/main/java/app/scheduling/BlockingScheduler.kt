/*
 * The sheet defaults' name for the dispatcher of blocking work; it is IoDispatcher's instance.
 */
package app.scheduling

import scheduling.IoDispatcher

object BlockingScheduler {
    @JvmField
    val INSTANCE: IoDispatcher = IoDispatcher.instance
}
