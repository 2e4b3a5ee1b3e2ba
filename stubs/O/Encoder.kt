/*
 * Stand-ins for CameraX's video encoder internals (minified O.*): the encoder (y_2) with the
 * executor its callbacks run on and its error report b(type, message, cause); an input buffer
 * (z_2) whose submit b() marks it done and completes its termination future d; and the encoded
 * data handed to a session (l_2).
 */
package O

import androidx.concurrent.futures.ResolvableFuture
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

open class y_2(@JvmField val h: Executor) {
  var errorType = -1
    private set
  var errorMessage: String? = null
    private set
  var errorCause: Throwable? = null
    private set

  open fun b(type: Int, message: String?, cause: Throwable?) {
    errorType = type
    errorMessage = message
    errorCause = cause
  }
}

open class z_2 {
  @JvmField val f = AtomicBoolean(false)
  @JvmField var g = 0L
  @JvmField var h = false
  @JvmField val d: ResolvableFuture<Void?> = ResolvableFuture.create()

  fun b(): Boolean {
    if (f.getAndSet(true)) {
      return false
    }
    d.set(null)
    return true
  }
}

open class l_2
