/*
 * The card networks a card can belong to, Unknown when none is recognised.
 */
package paymentmodel

enum class CardBrand {
    Visa,
    Mastercard,
    AmericanExpress,
    Discover,
    Jcb,
    DinersClub,
    Unionpay,
    CartesBancaires,
    Unknown,
}
