/*
 * Stand-in for a minified Navigation back stack entry: l is its destination and b() its
 * arguments.
 */
package C2

import android.os.Bundle

class k(val l: Destination?, private val arguments: Bundle? = null) {
    fun b(): Bundle? = arguments
}
