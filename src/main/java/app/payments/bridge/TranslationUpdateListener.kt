/*
 * Drives the sheet view's vertical offset from a ValueAnimator: on each frame, the animator's
 * current Float value is copied into sheet.view.translationY.
 */
package app.payments.bridge

import android.animation.ValueAnimator

/** Listener that maps the animated value to the sheet view's translationY. */
class TranslationUpdateListener(
    val sheet: SheetController,
    val variant: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (variant) {
            // Every variant writes the value unchanged, and a value that is not a Float leaves
            // translationY as it was.
            0 -> (animator.animatedValue as? Float)?.let { sheet.view.translationY = it }
            else -> (animator.animatedValue as? Float)?.let { sheet.view.translationY = it }
        }
    }
}
