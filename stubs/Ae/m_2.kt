/*
 * Stand-in for a minified one-argument callback.
 */
package Ae

fun interface m_2 {
    fun invoke(value: Any?)

    companion object {
        /** A bound reference to a one-argument method of receiver (see dd.e_2). */
        operator fun invoke(
            arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, tag: Int,
        ): m_2 {
            val reference = dd.e_2(arity, receiver, owner, name, signature, flags, tag)
            return m_2 { reference(it) }
        }
    }
}
