/*
 * A reference to a value that is closed once: get() gives the value while the reference is open.
 */
package refs

import java.io.Closeable

class ClosableRef<T : Any> private constructor(private var value: T?) : Closeable {
    val isValid get() = value != null

    fun get(): T = checkNotNull(value) { "Reference is closed" }

    override fun close() {
        value = null
    }

    companion object {
        @JvmStatic
        fun <T : Any> of(value: T) = ClosableRef(value)

        @JvmStatic
        fun closeSafely(ref: ClosableRef<*>?) {
            ref?.close()
        }
    }
}
