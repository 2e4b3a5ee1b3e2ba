/*
 * Stand-in for a minified Compose UI content holder: f tells whether its content is active.
 */
package W0

import androidx.compose.runtime.MutableState

class w_2(@JvmField val f: MutableState<Boolean>)
