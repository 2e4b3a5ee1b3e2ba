/*
 * Whether tracking is on.
 */
package tracking

import java.util.concurrent.atomic.AtomicBoolean

object TrackingSwitch {
    val enabled = AtomicBoolean(false)
}
