/*
 * Relays animator lifecycle events to one of three targets chosen by kind. For 0, an
 * AnimatedView's cancelled flag is set on cancel and cleared on end. For 1, a callback runs on
 * end. For any other value, a flash runnable runs on end after a debug log.
 */
package app.animation

import animatedviews.AnimatedView
import animationstate.AnimationController
import screenflash.FlashRunnable
import app.dispatch.VoidCallback
import android.animation.Animator
import androidx.camera.core.Logger

// kind selects which of the merged listener behaviours applies to target.
class AnimatorCallbackListener(val kind: Int, val target: Any) : Animator.AnimatorListener {
    private fun onAnimationSetup(animator: Animator?) = Unit
    private fun onAnimationTeardown(animator: Animator?) = Unit
    private fun onAnimationUpdate(animator: Animator?) = Unit
    private fun onAnimationPause(animator: Animator?) = Unit
    private fun onAnimationResume(animator: Animator?) = Unit
    private fun onAnimationReset(animator: Animator?) = Unit

    /**
     * Only kind 0 reacts to cancel. Platform animators call onAnimationEnd after a cancel, so the
     * flag set here is cleared again there.
     */
    override fun onAnimationCancel(animation: Animator) {
        if (this.kind == 0) {
            AnimationController.setCancelled(target as AnimatedView, true)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (this.kind) {
            0 -> AnimationController.setCancelled(target as AnimatedView, false)
            1 -> (target as VoidCallback).invoke()
            else -> {
                Logger.d("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd")
                (target as FlashRunnable).run()
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
