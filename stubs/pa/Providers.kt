/*
 * Stand-ins for a minified provider library (pa.*): b_2 provides a value on get(); c_2 holds the
 * application Context (k) that providers build from.
 */
package pa

import android.content.Context

interface b_2 {
  fun get(): Any?
}

class c_2(@JvmField val k: Context)
