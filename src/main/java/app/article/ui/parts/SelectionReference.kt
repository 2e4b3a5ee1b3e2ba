/*
 * Reads the selection out of the hosting flow's state.
 */
package app.article.ui.parts

import app.architecture.ParentState

object SelectionReference {
    @JvmField
    val instance: (ParentState) -> Any? = { it.selection }
}
