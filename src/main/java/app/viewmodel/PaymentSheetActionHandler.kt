/*
 * A reference to one of PaymentSheetState's result handlers, in the compiled form of a function
 * reference; the kind picks the method: 4 handleInstantDebitsResult, else handleCollectBankAccountResult.
 */
package app.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

class PaymentSheetActionHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val viewModel = receiver as PaymentSheetState
        if (kind == 4) viewModel.handleInstantDebitsResult(result) else viewModel.handleCollectBankAccountResult(result)
        return Unit
    }
}
