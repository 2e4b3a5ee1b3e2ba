/*
 * Turns an Android key code into the key value the text shortcuts compare (the code in the upper
 * 32 bits).
 */
package keys

object KeyCodes {
    @JvmStatic
    fun toKey(keyCode: Int): Long = keyCode.toLong() shl 32
}
