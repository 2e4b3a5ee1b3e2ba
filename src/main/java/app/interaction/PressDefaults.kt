/*
 * Press timing: how long a press is held back inside a scrolling container before it shows, the
 * platform's tap timeout.
 */
package app.interaction

import android.view.ViewConfiguration

object PressDefaults {
    val delayMillis: Long
        get() = ViewConfiguration.getTapTimeout().toLong()
}
