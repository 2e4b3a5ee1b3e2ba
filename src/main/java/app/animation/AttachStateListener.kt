/*
 * Starts an AnimatedView's animation once the view is attached, either by calling play or by
 * queueing the play option and starting its animator. The listener removes itself on the first
 * attach or detach, so it acts at most once.
 */
package app.animation

import animatedviews.AnimatedView
import animatedviews.AnimationOption
import android.view.View

class AttachStateListener(val view: AnimatedView, val playOnAttach: Boolean) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        if (this.playOnAttach) {
            this.view.play()
        } else {
            this.view.pendingOptions.add(AnimationOption.PLAY_OPTION)
            this.view.animator.start()
        }
        view.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
    }
}
