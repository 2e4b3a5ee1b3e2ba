/*
 * Stand-in for a minified library's context-bound component (D2.q_2): a Context and the mode
 * number it was built for.
 */
package D2

import android.content.Context

class q_2(@JvmField val context: Context, @JvmField val mode: Int)
