/*
 * Stand-in for Compose foundation's lazy-layout item content factory under its minified name: a is
 * the saveable state holder of the items, b gives the current item provider.
 */
package g0

import androidx.compose.runtime.saveable.SaveableStateHolder

class y_2(@JvmField val a: SaveableStateHolder, @JvmField val b: () -> f0.k)
