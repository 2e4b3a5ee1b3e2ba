/*
 * Starts focus and metering for an action on the controller (kind 1), finishing the completer.
 */
package focus

import androidx.camera.core.FocusMeteringAction
import camera2.FocusController
import futures.FutureCompleter

class FocusRunnable(
    private val controller: FocusController,
    private val completer: FutureCompleter,
    private val action: FocusMeteringAction,
    private val kind: Int,
) : Runnable {
    override fun run() {
        controller.startFocusAndMetering(action, completer)
    }
}
