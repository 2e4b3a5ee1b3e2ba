/*
 * Stand-in for the Stripe SDK's customer sheet view model: r.l gives the current view state and
 * q holds the stack of view states.
 */
package com.stripe.android.customersheet

import Eg.CasStateFlow

class CustomerSheetViewModel(val r: Current, val q: CasStateFlow<List<Any?>>) {
    class Current(val l: () -> Any?)
}
