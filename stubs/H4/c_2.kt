/*
 * Stand-in for CameraX's time source (minified H4.c_2): B() is the uptime in microseconds that
 * encoder buffers are stamped with.
 */
package H4

import android.os.SystemClock

object c_2 {
  @JvmStatic
  fun B(): Long = SystemClock.uptimeMillis() * 1000L
}
