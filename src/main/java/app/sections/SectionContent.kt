/*
 * A section of a screen's body: the kind picks which section (4 the pane icon, 5 the header) and
 * the value it shows.
 */
package app.sections

class SectionContent(val kind: Int, val value: Any?)
