/*
 * A saved payment method as the sheet lists it: its id, which kind of method it is (holder), and
 * the card, error or bank details that kind carries.
 */
package paymentmodel

enum class LastErrorHolder { CardState, PaymentMethodState, BankState }

data class CardDetails(val rawBrand: String?, val brandCode: String?, val brand: CardBrand?)

data class ErrorDetails(val message: String?)

data class BankDetails(val bankName: String?, val bankCode: String?)

data class LastError(
    val id: String,
    val holder: LastErrorHolder?,
    val card: CardDetails? = null,
    val error: ErrorDetails? = null,
    val bank: BankDetails? = null
)
