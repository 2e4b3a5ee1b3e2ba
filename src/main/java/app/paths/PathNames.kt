/*
 * The platform's path separator.
 */
package app.paths

import java.io.File

object PathNames {
    val separator: String = File.separator
}
