/*
 * Makes executors listening and detaches a view from its parent, resetting it for reuse.
 */
package app.selmenix

import android.view.View
import android.view.ViewGroup
import com.google.common.util.concurrent.ListeningExecutorService
import v9.A_2
import v9.D_2
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

object ViewAndExecutorUtils {
    fun toListeningExecutor(service: ExecutorService): ListeningExecutorService {
        // A listening one is returned as is; scheduled services go to D_2, and all others to
        // A_2.
        return if (service is ListeningExecutorService) service else if (service is ScheduledExecutorService) D_2(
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
