/*
 * The card networks the payment screens know: each brand's code as the API names it, its icon and
 * the length of its security code. fromCode maps an unknown or missing code to Unknown.
 */
package paymentmodel

import androidx.annotation.DrawableRes
import br.com.alronix.R

enum class CardBrand(val code: String, @DrawableRes val icon: Int, val cvcLength: Int) {
    Visa("visa", R.drawable.stripe_ic_paymentsheet_card_visa, 3),
    Mastercard("mastercard", R.drawable.stripe_ic_paymentsheet_card_mastercard, 3),
    Unionpay("unionpay", R.drawable.stripe_ic_paymentsheet_card_unionpay, 3),
    Jcb("jcb", R.drawable.stripe_ic_paymentsheet_card_jcb, 3),
    DinersClub("diners", R.drawable.stripe_ic_paymentsheet_card_diners, 3),
    AmericanExpress("amex", R.drawable.stripe_ic_paymentsheet_card_amex, 4),
    CartesBancaires("cartes_bancaires", R.drawable.stripe_ic_paymentsheet_card_cartesbancaires, 3),
    Discover("discover", R.drawable.stripe_ic_paymentsheet_card_discover, 3),
    Unknown("unknown", R.drawable.stripe_ic_paymentsheet_card_unknown, 4);

    /** The brand's name as customers know it. */
    val displayName: String
        get() = when (this) {
            Visa -> "Visa"
            Mastercard -> "Mastercard"
            Unionpay -> "UnionPay"
            Jcb -> "JCB"
            DinersClub -> "Diners Club"
            AmericanExpress -> "American Express"
            CartesBancaires -> "Cartes Bancaires"
            Discover -> "Discover"
            Unknown -> "Unknown"
        }

    companion object {
        fun fromCode(code: String?): CardBrand = entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: Unknown
    }
}
