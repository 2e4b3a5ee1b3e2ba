/*
 * Makes an empty path.
 */
package app.graphics

import android.graphics.Path

object Paths {
    fun create(): Path = Path()
}
