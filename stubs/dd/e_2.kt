/*
 * Stand-in for a compiled bound function reference under its minified name (receiver::method):
 * it keeps the receiver, the class and the name of the method, and a call runs that method of
 * the receiver with the arguments given, as the reference would.
 */
package dd

open class e_2(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val tag: Int,
) : () -> Unit, (Any?) -> Unit, java.io.Serializable {

    override fun invoke() {
        call()
    }

    override fun invoke(value: Any?) {
        call(value)
    }

    fun call(vararg args: Any?): Any? =
        owner.methods.first { it.name == name && it.parameterCount == args.size }.invoke(receiver, *args)
}
