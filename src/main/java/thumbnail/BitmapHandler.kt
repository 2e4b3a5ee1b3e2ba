/*
 * Does something with a bitmap while it is still valid.
 */
package thumbnail

import android.graphics.Bitmap

interface BitmapHandler {
    fun handle(bitmap: Bitmap)
}
