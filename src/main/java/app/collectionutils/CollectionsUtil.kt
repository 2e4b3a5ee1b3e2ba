/*
 * Read-only views of collections.
 */
package app.collectionutils

import java.util.Collections

object CollectionsUtil {
    fun <T> toReadOnly(list: List<T>): List<T> = Collections.unmodifiableList(list)
}
