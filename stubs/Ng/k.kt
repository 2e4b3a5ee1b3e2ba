/*
 * Stand-in for minified kotlinx.serialization: k_2 is the builder action that adds nothing.
 */
package Ng

class k private constructor() {
    companion object {
        val k_2: (a_2) -> Unit = {}
    }
}
