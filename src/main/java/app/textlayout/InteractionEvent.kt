/*
 * The laid-out text a pointer position is looked up in: the character offset under a packed
 * position.
 */
package app.textlayout

fun interface InteractionEvent {
    fun offsetForPosition(position: Long): Int
}
