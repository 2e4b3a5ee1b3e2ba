/*
 * Stand-in for minified kotlinx.serialization serial kinds: b is the contextual kind.
 */
package Ng

class l_2 private constructor(val name: String) {
    companion object {
        val b = l_2("CONTEXTUAL")
        val string = l_2("STRING")
    }
}
