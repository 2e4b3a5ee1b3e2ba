/*
 * Stand-in for minified kotlinx.serialization's SerialDescriptor: a() is its serial name.
 */
package Ng

interface g_2 {
    fun a(): String
}
