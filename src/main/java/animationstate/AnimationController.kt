/*
 * Sets an AnimatedView's cancelled flag for the animator listeners that track its runs.
 */
package animationstate

import animatedviews.AnimatedView

object AnimationController {
    @JvmStatic
    fun setCancelled(view: AnimatedView, cancelled: Boolean) {
        view.cancelled = cancelled
    }
}
