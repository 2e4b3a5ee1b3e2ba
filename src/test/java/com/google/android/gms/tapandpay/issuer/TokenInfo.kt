/*
 * A wallet token as the TapAndPay library describes it, for tests of the code that reads it by
 * reflection.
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
