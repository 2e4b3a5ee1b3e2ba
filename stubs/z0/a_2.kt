/*
 * Stand-in for the Compose runtime's ComposableLambda under its minified name: a composable block
 * written against the short-named composer (r0.n_2), a function of a composer and its changed
 * bits (run by g) or of a scope, a composer and the bits (run by a). It hands on to the runtime's
 * own ComposableLambdaImpl, which tracks where it is read so that a new block recomposes only
 * those places; the block gets the running composer wrapped as r0.n_2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import r0.n_2

open class a_2(key: Int, tracked: Boolean, block: Any) {
    // The form the bank-connection box content is made in: the block first and its key last.
    constructor(block: Any, tracked: Boolean, key: Int) : this(key, tracked, block)

    private val impl = ComposableLambdaImpl(key, tracked, adapt(block))

    fun update(block: Any) {
        impl.update(adapt(block))
    }

    fun g(composer: n_2, changed: Int): Any? = impl.invoke(composer.composer, changed)

    fun a(scope: Any?, composer: n_2, changed: Int): Any? = impl.invoke(scope, composer.composer, changed)

    /**
     * The block as the runtime calls it, with the composer wrapped. The runtime tells a block's
     * form by the first function type it has, so each form gets its own adapter.
     */
    private fun adapt(block: Any): Any = when (block) {
        is Function2<*, *, *> -> Block(block)
        is Function4<*, *, *, *, *> -> TwoArgBlock(block)
        else -> ScopedBlock(block)
    }

    private data class Block(private val block: Any) : Function2<Composer, Int, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Composer, changed: Int): Any? =
            (block as (Any?, Any?) -> Any?)(n_2(composer), changed)
    }

    private data class ScopedBlock(private val block: Any) : Function3<Any?, Composer, Int, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?) -> Any?)(scope, n_2(composer), changed)
    }

    /** Runs a block of two arguments (a scope and a value, as a nav entry's content takes). */
    fun c(first: Any?, second: Any?, composer: n_2, changed: Int): Any? =
        impl.invoke(first, second, composer.composer, changed)

    private data class TwoArgBlock(private val block: Any) : Function4<Any?, Any?, Composer, Int, Any?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(first: Any?, second: Any?, composer: Composer, changed: Int): Any? =
            (block as (Any?, Any?, Any?, Any?) -> Any?)(first, second, n_2(composer), changed)
    }
}
