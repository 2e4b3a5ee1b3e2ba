/*
 * Stand-in for the minified base of the Stripe buttons' size tokens (the regular size is one).
 */
package com.google.android.gms.internal.auth

abstract class n_2
