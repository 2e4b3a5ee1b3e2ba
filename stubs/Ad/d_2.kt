/*
 * Stand-in for a minified callback without arguments.
 */
package Ad

fun interface d_2 {
    fun invoke()

    companion object {
        /** A bound reference to a method without arguments of receiver (see dd.e_2). */
        operator fun invoke(
            arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, tag: Int,
        ): d_2 {
            val reference = dd.e_2(arity, receiver, owner, name, signature, flags, tag)
            return d_2 { reference() }
        }
    }
}
