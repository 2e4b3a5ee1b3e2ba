/*
 * Clears a pooled list before it is reused, and releases a pooled object.
 */
package cleanup

interface ObjectCleaner {
    fun clearList(value: Any?)

    fun release()
}
