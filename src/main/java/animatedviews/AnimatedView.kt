/*
 * A view that plays an animation driven by its own animator. Play requests are remembered in
 * pendingOptions; cancelled is set while a cancelled run is ending.
 */
package animatedviews

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

open class AnimatedView(context: Context) : View(context) {
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    val pendingOptions: MutableSet<AnimationOption> = HashSet()
    var cancelled = false

    /** Records the play request and starts the animator. */
    fun play() {
        pendingOptions.add(AnimationOption.PLAY_OPTION)
        animator.start()
    }
}
