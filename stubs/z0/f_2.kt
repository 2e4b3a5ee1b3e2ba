/*
 * Stand-in for the Compose runtime's rememberComposableLambda under its minified name: b keeps one
 * z0.a_2 per call site across compositions and gives it the newest block.
 */
package z0

import androidx.compose.runtime.Composer
import r0.n_2

object f_2 {
    @JvmStatic
    fun b(composer: n_2, key: Int, block: Any): a_2 {
        var lambda = composer.H()
        if (lambda === Composer.Empty) {
            lambda = a_2(key, true, block)
            composer.e0(lambda)
        }
        return (lambda as a_2).also { it.update(block) }
    }
}
