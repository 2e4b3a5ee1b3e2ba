/*
 * Stand-in for the Stripe SDK's CVC recollection activity: M is its view model, made when first
 * read.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

import android.app.Activity

class CvcRecollectionActivity : Activity() {
    @JvmField
    val M: Lazy<De.B_2> = lazy { De.B_2() }
}
