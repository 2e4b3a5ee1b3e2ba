/*
 * Stand-in for Google Play services' TapAndPay TokenInfo, a device service's class: a wallet token
 * as the library describes it, which the code reads by reflection.
 */
package com.google.android.gms.tapandpay.issuer

class TokenInfo(
  val issuerTokenId: String,
  val fpanLastFour: String,
  val dpanLastFour: String,
  val issuerName: String,
  val tokenState: Int,
  val network: Int,
  val tokenServiceProvider: Int,
)
