/*
 * The leading digits of a card number that pick its account ranges.
 */
package card

data class Bin(val value: String)
