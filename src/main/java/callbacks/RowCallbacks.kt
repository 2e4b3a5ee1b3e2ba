/*
 * Callbacks of a payment-method row: a tap on the row (Supplier) and a tap on its remove button
 * (RemoveAction).
 */
package callbacks

fun interface Supplier {
    fun invoke()
}

fun interface RemoveAction {
    fun invoke()
}
