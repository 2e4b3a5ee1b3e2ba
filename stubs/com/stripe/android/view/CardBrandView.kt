/*
 * Stand-in for the Stripe SDK's card brand view: it keeps whether the card may take the
 * Cartes Bancaires brand choice.
 */
package com.stripe.android.view

import android.content.Context
import android.widget.FrameLayout

class CardBrandView(context: Context) : FrameLayout(context) {
    var eligible = false
        private set

    fun setCbcEligible(eligible: Boolean) {
        this.eligible = eligible
    }
}
