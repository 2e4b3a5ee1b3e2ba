/*
 * Stand-in for Google Play services' Status: a result code; q is the internal-error status handed
 * to a listener when the remote call fails.
 */
package com.google.android.gms.common.api

class Status(val statusCode: Int) {
  val isSuccess get() = statusCode <= 0

  companion object {
    @JvmField val q = Status(8)
  }
}
