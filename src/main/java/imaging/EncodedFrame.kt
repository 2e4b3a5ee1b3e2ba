/*
 * An encoded image held by reference to its bytes: its format (read from the first bytes until a
 * step sets it) and color space; closing it closes the reference.
 */
package imaging

import android.graphics.ColorSpace
import formats.ImageFormats
import java.io.Closeable
import refs.ClosableRef

class EncodedFrame(val ref: ClosableRef<ByteArray>) : Closeable {
    var format: String = ImageFormats.UNKNOWN
    var colorSpace: ColorSpace? = null
        private set

    fun ensureMetadata() {
        if (format == ImageFormats.UNKNOWN) {
            parseMetadata()
        }
    }

    fun parseMetadata() {
        val detected = ImageFormats.of(ref.get())
        if (detected != ImageFormats.UNKNOWN) {
            format = detected
        }
    }

    override fun close() = ref.close()

    companion object {
        @JvmStatic
        fun closeSafely(frame: EncodedFrame?) {
            frame?.close()
        }
    }
}
