/*
 * Stand-in for Compose UI's velocity tracking helper under its minified name: a adds a pointer
 * change to the tracker.
 */
package U0

import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object d_2 {
    @JvmStatic
    fun a(tracker: VelocityTracker?, change: T0.o_2) {
        tracker!!.addPointerInputChange(change.change)
    }
}
