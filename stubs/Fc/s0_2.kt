/*
 * Stand-in for the Stripe SDK's customer sheet view model under its minified name.
 */
package Fc

typealias s0_2 = com.stripe.android.customersheet.CustomerSheetViewModel
