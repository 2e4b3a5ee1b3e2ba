/*
 * What the CVC recollection screen holds: the card's brand and the security code typed so far,
 * valid once it is all digits and as long as the brand's codes are.
 */
package card.cvc

import paymentmodel.CardBrand

data class CvcState(val cardBrand: CardBrand, val cvc: String) {
    val isValid: Boolean get() = cvc.length == cardBrand.cvcLength && cvc.all { it.isDigit() }
}
