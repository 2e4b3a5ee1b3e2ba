/*
 * The tag of clickable string annotations.
 */
package app.links

object ClickableKind {
    const val CLICKABLE = "clickable"
}
