/*
 * Adapts executors to y_2 and detaches a view from its parent, resetting it for reuse.
 */
package app.selmenix

import android.view.View
import android.view.ViewGroup
import v9.A_2
import v9.D_2
import v9.y_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

object ViewAndExecutorUtils {
    fun toListeningExecutor(service: ExecutorService): y_2 {
        // An existing y_2 is returned unwrapped; scheduled services go to D_2, and all others to
        // A_2.
        return if (service is y_2) service else if (service is ScheduledExecutorService) D_2(
            service
        ) else A_2(service)
    }

    fun View.detachAndReset() {
        val parentView = parent as? ViewGroup
        parentView?.run {
            // Ends any pending transition on the view before removing it.
            endViewTransition(this@detachAndReset)
            removeView(this@detachAndReset)
        }

        this.visibility = View.VISIBLE
        this.translationY = 0F
    }
}
