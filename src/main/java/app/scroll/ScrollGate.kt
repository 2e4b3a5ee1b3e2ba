/*
 * Decides whether scrolling is enabled; the check runs each time it is asked.
 */
package app.scroll

class ScrollGate(val enabledCheck: () -> Boolean)
