/*
 * The sheet defaults' name for the Dispatcher (where coroutine dispatchers come from).
 */
package app.scheduling

open class Scheduler : scheduling.Dispatcher()
