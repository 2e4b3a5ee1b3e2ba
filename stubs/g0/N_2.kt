/*
 * Stand-in for a minified holder of a text field's keyboard controller: b holds it as state.
 */
package g0

import androidx.compose.runtime.MutableState

class N_2(@JvmField val b: MutableState<Any?>)
