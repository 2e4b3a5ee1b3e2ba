/*
 * The CVC recollection screen: its args (the card's last four digits and brand, test mode), its
 * state (those and the CVC typed so far) and its view model.
 */
package app.cvc

import androidx.lifecycle.ViewModel
import model.CardBrand

class CvcRecollectionArgs(val lastFour: String, val cardBrand: CardBrand, val isTestMode: Boolean)

data class CvcRecollectionState(val lastFour: String, val cardBrand: CardBrand, val cvc: String?, val isTestMode: Boolean)

class CvcRecollectionViewModel(val state: CvcRecollectionState) : ViewModel()
