/*
 * Stand-in for the Stripe SDK's customer sheet activity: y() is its view model.
 */
package com.stripe.android.customersheet

import android.app.Activity

class CustomerSheetActivity : Activity() {
    var viewModel: CustomerSheetViewModel? = null

    fun y(): CustomerSheetViewModel = viewModel!!

    companion object {
        /** The class's companion, which the compiled code touches before its first y() call. */
        @JvmStatic
        val O: Companion get() = this
    }
}
