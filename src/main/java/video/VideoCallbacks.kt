/*
 * A repeating capture callback that finishes the stream-update completer at the first completed
 * capture unless the update was cancelled first; and a consumer that finishes a completer with the
 * result it receives (kind 3, the surface request's result).
 */
package video

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.SessionConfig
import androidx.core.util.Consumer
import futures.FutureCompleter
import java.util.concurrent.atomic.AtomicBoolean

class StreamUpdateCallback(
    private val done: AtomicBoolean,
    private val completer: FutureCompleter,
    private val builder: SessionConfig.Builder,
) : CameraCaptureCallback() {
    override fun onCaptureCompleted(captureConfigId: Int, cameraCaptureResult: CameraCaptureResult) {
        if (done.compareAndSet(false, true)) {
            completer.set(null)
            builder.removeCameraCaptureCallback(this)
        }
    }
}

class CompleterConsumer(private val kind: Int, private val completer: FutureCompleter) : Consumer<SurfaceRequest.Result> {
    override fun accept(value: SurfaceRequest.Result) {
        completer.set(value)
    }
}
