/*
 * The card number field's controller: whether the card may choose its brand, and the account range
 * the typed number falls in (null while unknown).
 */
package forms

import model.CardBrand

class CardNumberController(val brandChoiceEnabled: Boolean, val accountRanges: RangeSource) {
    fun interface RangeSource {
        fun current(): Range?
    }

    class Range(val brandInfo: BrandInfo)

    class BrandInfo(val brand: CardBrand)
}
