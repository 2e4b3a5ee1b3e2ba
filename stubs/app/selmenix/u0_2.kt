/*
 * Stand-in for the Stripe SDK's bottom-sheet host under a second minified name (see
 * com.google.android.gms.internal.auth.i_2).
 */
package app.selmenix

typealias u0_2 = com.google.android.gms.internal.auth.i_2
