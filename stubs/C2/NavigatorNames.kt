/*
 * Stand-in for a minified navigation name: S holds the cache of navigator names by navigator
 * class (b).
 */
package C2

object S {
    @JvmField
    val b: MutableMap<Class<*>, String> = HashMap()
}
