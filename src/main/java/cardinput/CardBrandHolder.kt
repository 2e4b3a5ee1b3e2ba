/*
 * A card input that shows the card's brand in its brand view.
 */
package cardinput

import com.stripe.android.view.CardBrandView

class CardBrandHolder(val cardBrandView: CardBrandView)
