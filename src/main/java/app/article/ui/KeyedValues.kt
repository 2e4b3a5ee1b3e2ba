/*
 * Hands out injector keys: each call gives the key kind's prefix followed by the next number, so
 * no two keys are the same.
 */
package app.article.ui

import app.injection.InjectionKey
import java.util.concurrent.atomic.AtomicInteger

object KeyedValues {
    private val next = AtomicInteger()

    @JvmStatic
    fun forKey(key: InjectionKey): String = key.prefix + next.incrementAndGet()
}
