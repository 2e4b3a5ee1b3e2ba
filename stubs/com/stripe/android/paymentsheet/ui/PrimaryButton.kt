/*
 * Stand-in for the Stripe SDK's primary button view: o is the color of its label (packed).
 */
package com.stripe.android.paymentsheet.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color

class PrimaryButton(context: Context) : FrameLayout(context) {
    @JvmField
    var o: Long = Color.White.value.toLong()
}
