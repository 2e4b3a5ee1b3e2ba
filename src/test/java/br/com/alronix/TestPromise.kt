/*
 * A Promise that records how a native method answered.
 */
package br.com.alronix

import com.facebook.react.bridge.Promise

class TestPromise : Promise {
  var resolved: Any? = null
  var rejectedCode: String? = null
  var rejectedMessage: String? = null
  /**
   * Set by either resolve or reject, so a promise that resolved with null can be told apart from
   * one that was never answered.
   */
  var settled = false

  override fun resolve(value: Any?) {
    resolved = value
    settled = true
  }

  override fun reject(code: String, message: String?) {
    rejectedCode = code
    rejectedMessage = message
    settled = true
  }

  override fun reject(code: String, throwable: Throwable?) {
    rejectedCode = code
    settled = true
  }
}
