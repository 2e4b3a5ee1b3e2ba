/*
 * One input event as the pointer dispatch sees it: its time in milliseconds.
 */
package events

class InternalEvent(val uptimeMillis: Long)
