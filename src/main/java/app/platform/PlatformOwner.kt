/*
 * The owner of a tree of nodes, with the manager its drag-and-drop events go through.
 */
package app.platform

class PlatformOwner(val dragAndDropManager: DragAndDropManager)
