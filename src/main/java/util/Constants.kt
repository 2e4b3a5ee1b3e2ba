/*
 * Shared constants: the hex digit characters.
 */
package util

object Constants {
    @JvmField
    val chars = "0123456789abcdef".toCharArray()
}
