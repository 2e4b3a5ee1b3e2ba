/*
 * Stand-in for the Stripe SDK's multi-line card widget: the brand view it holds.
 */
package com.stripe.android.view

import android.content.Context
import android.widget.LinearLayout

class CardMultilineWidget(context: Context) : LinearLayout(context) {
    val cardBrandView = CardBrandView(context).also { addView(it) }
}
