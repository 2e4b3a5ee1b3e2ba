/*
 * Camera session pieces: a session handle that is closed and then released, the capture session
 * the surfaces are gathered for, the screen-flash step with its scheduler, and the focus controller
 * that runs focus and metering on its own executor.
 */
package camera2

import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.FocusMeteringResult
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import futures.FutureCompleter
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

class SessionHandle {
    var isClosed = false
        private set

    fun close() {
        isClosed = true
    }

    // Releasing needs a closed session; the future finishes once released.
    fun release(): ListenableFuture<Void?> =
        if (isClosed) Futures.immediateFuture(null) else Futures.immediateFailedFuture(IllegalStateException("Session not closed"))
}

class CaptureSessionBase(val id: Int) {
    override fun toString() = "CaptureSession@$id"
}

class ScreenFlashStep(val scheduler: ScheduledExecutorService) {
    var isFlashing = false
}

class FocusController(val executor: Executor) {
    var currentAction: FocusMeteringAction? = null
        private set

    fun startFocusAndMetering(action: FocusMeteringAction, completer: FutureCompleter) {
        currentAction = action
        completer.set(FocusMeteringResult.create(true))
    }
}
