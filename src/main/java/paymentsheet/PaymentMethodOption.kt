/*
 * A payment method the sheet offers, with the drawable of its icon.
 */
package paymentsheet

class PaymentMethodOption(val iconRes: Int)
