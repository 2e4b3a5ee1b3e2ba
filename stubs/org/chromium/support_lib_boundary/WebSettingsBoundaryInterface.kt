/*
 * Stand-in for androidx.webkit's boundary interface to the WebView's settings: the force-dark,
 * force-dark behaviour and payment-request switches.
 */
package org.chromium.support_lib_boundary

interface WebSettingsBoundaryInterface {
  fun setForceDark(forceDark: Int)

  fun setForceDarkBehavior(behavior: Int)

  fun setPaymentRequestEnabled(enabled: Boolean)
}
