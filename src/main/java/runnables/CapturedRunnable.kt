/*
 * A runnable over three captured values, picked by kind. Kind 5 cancels a stream update: it raises
 * the shared flag and takes the callback off the session config builder. Kind 28 starts the screen
 * flash of a step and finishes the completer.
 */
package runnables

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import camera2.ScreenFlashStep
import futures.FutureCompleter
import java.util.concurrent.atomic.AtomicBoolean

class CapturedRunnable(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                (first as AtomicBoolean).set(true)
                (second as SessionConfig.Builder).removeCameraCaptureCallback(third as CameraCaptureCallback)
            }
            28 -> {
                (first as ScreenFlashStep).isFlashing = true
                (third as FutureCompleter).set(null)
            }
        }
    }
}
