/*
 * The saved payment methods list: the methods by position and the optional actions (the factory of
 * the dialog shown for a method); each holder knows the position it is bound to.
 */
package paymentsheet

class PaymentMethodsAdapter(private val paymentMethods: List<Any?>, val actions: Actions?) {
    class Actions(val dialogFactory: Any)

    fun getPaymentMethod(position: Int) = paymentMethods[position]
}

class PaymentMethodViewHolder(private val position: Int) {
    fun bindingPosition() = position
}
