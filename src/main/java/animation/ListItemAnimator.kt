/*
 * The list's item animator with its queues open: holders put in pendingAdditions fade in and those
 * in pendingRemovals fade out when the pending animations run, next to the moves the default
 * animator queues itself.
 */
package animation

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

open class ListItemAnimator : DefaultItemAnimator() {
    val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()

    // Ends whatever animation the holder is in, so that a new one starts from its end values.
    fun resetAnimation(holder: RecyclerView.ViewHolder) = endAnimation(holder)

    override fun runPendingAnimations() {
        pendingRemovals.forEach { super.animateRemove(it) }
        pendingAdditions.forEach { super.animateAdd(it) }
        pendingRemovals.clear()
        pendingAdditions.clear()
        super.runPendingAnimations()
    }

    override fun isRunning() = pendingAdditions.isNotEmpty() || pendingRemovals.isNotEmpty() || super.isRunning()
}
