/*
 * A text item of a screen; the kind picks its style (4 subtitle, 5 action label).
 */
package app.components

class TextItemContent(val text: String, val kind: Int)
