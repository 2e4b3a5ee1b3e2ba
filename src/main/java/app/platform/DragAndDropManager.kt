/*
 * The drag-and-drop manager of an owner: the drop targets interested in the drag under way.
 */
package app.platform

class DragAndDropManager {
    val interestedNodes = LinkedHashSet<Any?>()
}
