/*
 * Stand-in for the Stripe SDK's customer sheet view model: r.l gives the current view state and
 * q holds the stack of view states.
 */
package com.stripe.android.customersheet

import Eg.CasStateFlow

class CustomerSheetViewModel(val r: Current, val q: CasStateFlow<List<Any?>>) {
    class Current(val l: () -> Any?)

    /** The view actions handed to the sheet, in order. */
    val viewActions = ArrayList<Any?>()

    fun handleViewAction(action: Any?) {
        viewActions.add(action)
    }

    /** The name shown for a payment method code: the code itself, capitalised. */
    fun providePaymentMethodName(code: String?): String? = code?.replaceFirstChar { it.uppercase() }
}
