/*
 * Stand-in for a minified Navigation destination: j adds the destination's default arguments
 * under the given ones (null when there are neither).
 */
package C2

import android.os.Bundle

class Destination(private val defaults: Bundle? = null) {
    fun j(args: Bundle?): Bundle? {
        if (args == null && (defaults == null || defaults.isEmpty)) return null
        val merged = Bundle()
        if (defaults != null) merged.putAll(defaults)
        if (args != null) merged.putAll(args)
        return merged
    }
}
