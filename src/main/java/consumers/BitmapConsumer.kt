/*
 * Takes a decoded bitmap.
 */
package consumers

interface BitmapConsumer {
    fun consumeBitmap(value: Any?)
}
