/*
 * The storage path of a file.
 */
package app.storage

import java.io.File
import java.nio.file.Path

object StoragePaths {
    fun of(file: File): Path = file.toPath()
}
