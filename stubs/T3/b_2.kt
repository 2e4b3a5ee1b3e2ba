/*
 * Stand-in for the inlined tail of Compose UI's Layout under its minified name. r writes the
 * compositional key hash into the node being emitted, s materializes the node's modifier and opens
 * the group of its content, t closes the four groups that a layout's content leaves open.
 */
package T3

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import r0.n_2
import r0.t0_2

object b_2 {
    @JvmStatic
    fun r(hash: Int, composer: n_2, value: Int, setter: (Nothing, Int) -> Unit) {
        composer.e0(hash)
        @Suppress("UNCHECKED_CAST")
        composer.composer.apply(value, setter as Any.(Int) -> Unit)
    }

    @JvmStatic
    fun s(changed: Int, materializer: Any, updater: t0_2, composer: n_2, contentKey: Int) {
        // A materializer is a composable lambda of the updater; it is called through that type,
        // since a plain function-type cast would take it for a two-argument function.
        (materializer as ComposableLambda).invoke(SkippableUpdater<Any>(updater.composer.composer), composer.composer, changed)
        composer.S(contentKey)
    }

    @JvmStatic
    fun t(composer: n_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.r(first)
        composer.r(second)
        composer.r(third)
        composer.r(fourth)
    }
}
