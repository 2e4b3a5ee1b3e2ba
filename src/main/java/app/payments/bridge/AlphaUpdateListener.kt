/*
 * Drives a view's alpha from a ValueAnimator: on each frame, the animator's current Float value is
 * copied into holder.view.alpha.
 */
package app.payments.bridge

import overlay.AnimatedViewHolder
import android.animation.ValueAnimator

/** Listener that maps the animated value to a view's alpha. */
class AlphaUpdateListener(
    val holder: AnimatedViewHolder,
    val variant: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (variant) {
            // Every variant writes the value unchanged, and a value that is not a Float leaves
            // alpha as it was.
            0 -> (animator.animatedValue as? Float)?.let { holder.view.alpha = it }
            else -> (animator.animatedValue as? Float)?.let { holder.view.alpha = it }
        }
    }
}
