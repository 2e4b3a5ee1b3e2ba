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

class CapturedRunnable(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                (a as AtomicBoolean).set(true)
                (b as SessionConfig.Builder).removeCameraCaptureCallback(c as CameraCaptureCallback)
            }
            28 -> {
                (a as ScreenFlashStep).isFlashing = true
                (c as FutureCompleter).set(null)
            }
        }
    }
}
