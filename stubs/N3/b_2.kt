/*
 * Stand-in for Lottie's logger (minified N3.b_2): a() marks a debug point, b(message) writes a
 * warning to the Android log.
 */
package N3

import android.util.Log

object b_2 {
  @JvmStatic
  fun a() = Log.isLoggable("LOTTIE", Log.DEBUG)

  @JvmStatic
  fun b(message: String) {
    Log.w("LOTTIE", message)
  }
}
