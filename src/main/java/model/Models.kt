/*
 * Card models: an account range (low and high card number bounds, the PAN length and the brand),
 * the ranges known for a BIN, and a payment method (its id and type).
 */
package model

import api.ApiModel
import card.Bin

data class AccountRange(val low: String, val high: String, val panLength: Int, val brand: String)

data class CardMetadata(val bin: Bin, val accountRanges: List<AccountRange>) : ApiModel

data class PaymentMethod(val id: String?, val type: String?) : ApiModel
