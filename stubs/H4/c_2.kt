/*
 * Stand-in for a minified helper that the code calls in two roles: y is Compose UI's
 * horizontalGradient over boxed colors, and B() is CameraX's time source, the uptime in
 * microseconds that encoder buffers are stamped with.
 */
package H4

import android.os.SystemClock
import androidx.compose.ui.graphics.Brush
import J0.q_2

object c_2 {
    @JvmStatic
    fun y(colors: List<q_2>): Brush = Brush.horizontalGradient(colors.map { it.color })

    @JvmStatic
    fun B(): Long = SystemClock.uptimeMillis() * 1000L
}
