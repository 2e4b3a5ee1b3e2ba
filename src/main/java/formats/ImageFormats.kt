/*
 * Image formats an encoded image can be in, told apart by its first bytes; TRANSCODED marks an
 * image that came out of a transcoder.
 */
package formats

object ImageFormats {
    const val UNKNOWN = "UNKNOWN"
    const val JPEG = "JPEG"
    const val PNG = "PNG"
    const val TRANSCODED = "TRANSCODED"

    fun of(bytes: ByteArray): String = when {
        bytes.size >= 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> JPEG
        bytes.size >= 4 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() && bytes[2] == 'N'.code.toByte() && bytes[3] == 'G'.code.toByte() -> PNG
        else -> UNKNOWN
    }
}
