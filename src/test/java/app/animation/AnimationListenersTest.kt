/*
 * The animator relay for each kind, and playing an animated view once it is attached.
 */
package app.animation

import android.animation.ValueAnimator
import android.app.Activity
import animatedviews.AnimatedView
import animatedviews.AnimationOption
import app.dispatch.VoidCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimationListenersTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val animator = ValueAnimator.ofFloat(0f, 1f)

  @Test
  fun kindZeroTracksTheViewsCancelledFlag() {
    val view = AnimatedView(activity)
    val listener = AnimatorCallbackListener(0, view)
    listener.onAnimationCancel(animator)
    assertTrue(view.cancelled)
    listener.onAnimationEnd(animator)
    assertFalse(view.cancelled)
  }

  @Test
  fun kindOneRunsTheCallbackAndOtherKindsTheFlashOnEnd() {
    val ran = ArrayList<String>()
    // A callback with no context provider throws when run, which shows that the end ran it and
    // the cancel did not.
    AnimatorCallbackListener(1, VoidCallback(10, null)).apply {
      onAnimationCancel(animator)
      assertTrue(runCatching { onAnimationEnd(animator) }.isFailure)
    }
    AnimatorCallbackListener(5, Runnable { ran.add("flash") }).onAnimationEnd(animator)
    assertEquals(listOf("flash"), ran)
  }

  @Test
  fun attachPlaysOnceEitherWay() {
    for (playOnAttach in listOf(true, false)) {
      val view = AnimatedView(activity)
      view.addOnAttachStateChangeListener(AttachStateListener(view, playOnAttach))
      activity.setContentView(view)
      assertTrue(view.animator.isStarted)
      assertEquals(setOf(AnimationOption.PLAY_OPTION), view.pendingOptions)

      // The listener removed itself: a second attach starts nothing.
      view.animator.cancel()
      activity.setContentView(android.view.View(activity))
      activity.setContentView(view)
      assertFalse(view.animator.isStarted)
    }
  }
}
