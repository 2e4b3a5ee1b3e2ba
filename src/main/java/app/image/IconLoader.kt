/*
 * Loads a payment method's icon from its URL; null when the image can't be had.
 */
package app.image

import android.graphics.Bitmap

fun interface IconLoader {
    suspend fun load(url: String): Bitmap?
}
