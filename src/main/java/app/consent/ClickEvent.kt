/*
 * A click on a link of a screen's text: the event name, when it happened and the screen kind
 * (0 consent, 1 account picker, 2 linking).
 */
package app.consent

import java.util.Date

data class ClickEvent(val eventName: String, val date: Date, val kind: Int)
