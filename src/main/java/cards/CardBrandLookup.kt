/*
 * The card brands a number may belong to, by the leading digits each brand's numbers start with.
 */
package cards

import model.CardBrand

object CardBrandLookup {
    private val prefixes = listOf(
        CardBrand.Visa to listOf("4"),
        CardBrand.Mastercard to listOf("2", "5"),
        CardBrand.AmericanExpress to listOf("34", "37"),
        CardBrand.Discover to listOf("60", "64", "65"),
        CardBrand.Jcb to listOf("35"),
        CardBrand.DinersClub to listOf("30", "36", "38"),
        CardBrand.Unionpay to listOf("62"),
    )

    fun brandsFor(number: String): List<CardBrand> =
        prefixes.filter { (_, starts) -> starts.any { number.startsWith(it) || it.startsWith(number) } }.map { it.first }
}
