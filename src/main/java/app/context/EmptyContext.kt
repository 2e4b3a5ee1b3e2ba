/*
 * The empty coroutine context.
 */
package app.context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Exposes Kotlin's empty coroutine context, which holds no elements, as one static field.
 */
object EmptyContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}
