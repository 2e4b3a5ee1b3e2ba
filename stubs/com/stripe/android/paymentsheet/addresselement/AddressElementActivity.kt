/*
 * Stand-in for the Stripe SDK's address element activity: q(activity) gives its view model, whose
 * b is the navigator of the address screens.
 */
package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

class AddressElementActivity : Activity() {
    class ViewModel(@JvmField val b: pe.i_2)

    private val viewModel = ViewModel(pe.i_2(this))

    companion object {
        @JvmStatic
        fun q(activity: AddressElementActivity): ViewModel = activity.viewModel
    }
}
