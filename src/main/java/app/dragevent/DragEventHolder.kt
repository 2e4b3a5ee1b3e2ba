/*
 * A drag-and-drop event as the drop targets see it: the platform DragEvent.
 */
package app.dragevent

class DragEventHolder(val event: Any)
