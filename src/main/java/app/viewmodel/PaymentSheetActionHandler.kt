/*
 * A bound reference to one of a view model's one-argument methods, the compiled form of
 * `viewModel::method`: invoking it calls the method named in the reference on the receiver with the
 * argument. kind tells apart the call sites that share this class.
 */
package app.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentSheetActionHandler(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val method = ownerClass.methods.first { it.name == name && it.parameterCount == 1 }
        return method.invoke(boundReceiver, p1)
    }
}
