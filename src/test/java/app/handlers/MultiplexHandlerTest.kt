/*
 * The handler's four message behaviours: draining queued broadcasts, a platform service reply
 * (with the crash shield), dialog buttons, and session updates.
 */
package app.handlers

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import androidx.test.core.app.ApplicationProvider
import app.work.model.PendingBroadcast
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.PlatformBridge
import platformservice.PlatformServiceConnection
import sessions.SessionUpdateAction

@RunWith(RobolectricTestRunner::class)
class MultiplexHandlerTest {
  private val app = ApplicationProvider.getApplicationContext<Application>()

  /**
   * Takes a Message from the platform pool. Data is set only when a bundle is given, and the
   * handler's what value picks the branch to run.
   */
  private fun message(what: Int, obj: Any? = null, data: Bundle? = null) =
    Message.obtain().apply { this.what = what; this.obj = obj; data?.let { setData(it) } }

  @Test
  fun drainsBroadcastsIncludingThoseQueuedWhileDelivering() {
    // ResultEvent serves as the broadcast queue in this test. Its lock guards pendingBroadcasts,
    // which the receiver changes in the middle of delivery.
    val queue = ResultEvent(app)
    val received = ArrayList<String>()
    // When "first" arrives, the receiver queues "second" under the queue's lock, which checks that
    // the handler keeps draining entries added while it delivers.
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        received.add(intent.action!!)
        if (intent.action == "first") {
          synchronized(queue.lock) { queue.pendingBroadcasts.add(PendingBroadcast(Intent("second"), arrayListOf(ReceiverEntry(this)))) }
        }
      }
    }
    // An aborted entry placed after the live receiver; "first" is expected once, so this entry
    // gets nothing.
    val aborted = ReceiverEntry(receiver).apply { this.aborted = true }
    queue.pendingBroadcasts.add(PendingBroadcast(Intent("first"), arrayListOf(ReceiverEntry(receiver), aborted)))
    // With what = 1 the handler drains the queue.
    MultiplexHandler(queue, Looper.getMainLooper()).handleMessage(message(1))
    assertEquals(listOf("first", "second"), received)
    // The queue ends empty, so both the original entry and the one added during delivery were
    // removed.
    assertEquals(0, queue.pendingBroadcasts.size)
  }

  @Test
  fun serviceReplyDeliversDataOrNullOnError() {
    val results = ArrayList<Bundle?>()
    // The connection waits for reply code 0x10001, and its callback collects each bundle it is
    // given, or null.
    val handler = MultiplexHandler(PlatformServiceConnection(app, 0x10001) { results.add(it) })
    val data = Bundle().apply { putString("token", "abc") }
    // A message whose what differs from the connection's reply code produces no callback, so the
    // total count is 2 and not 3.
    handler.handleMessage(message(0x10002, data = data))
    handler.handleMessage(message(0x10001, data = data))
    // A reply that carries the error-type key is delivered as null instead of its bundle.
    handler.handleMessage(message(0x10001, data = Bundle().apply { putString("com.facebook.platform.status.ERROR_TYPE", "Denied") }))
    assertEquals(2, results.size)
    assertEquals("abc", results[0]!!.getString("token"))
    assertNull(results[1])
  }

  @Test
  fun crashShieldMutesAHandlerWhoseDeliveryThrew() {
    var calls = 0
    // This callback throws on every call, so the count shows how many deliveries were tried.
    val handler = MultiplexHandler(PlatformServiceConnection(app, 1) { calls++; throw IllegalStateException("boom") })
    // The shield is turned on only around the two messages and turned off in finally, so other
    // tests start from the default state.
    PlatformBridge.enabled = true
    try {
      handler.handleMessage(message(1))
      handler.handleMessage(message(1))
    } finally {
      PlatformBridge.enabled = false
    }
    // A count of 1 means the second message never reached the callback after the first one threw.
    assertEquals(1, calls)
  }

  @Test
  fun dialogButtonsReachTheListenerWithTheDialogAndOneDismisses() {
    var dismissed = 0
    // A minimal DialogInterface that counts dismiss calls; cancel does nothing.
    val dialog = object : DialogInterface {
      override fun cancel() = Unit
      override fun dismiss() { dismissed++ }
    }
    val clicks = ArrayList<Pair<DialogInterface?, Int>>()
    val listener = DialogInterface.OnClickListener { d, which -> clicks.add(d to which) }
    val handler = MultiplexHandler(dialog)
    // The button id travels in what and the listener in obj. The listener should receive the
    // handler's dialog together with that id.
    handler.handleMessage(message(DialogInterface.BUTTON_POSITIVE, listener))
    handler.handleMessage(message(DialogInterface.BUTTON_NEUTRAL, listener))
    // What 1 with the dialog as obj dismisses it, and dismiss is expected exactly once.
    handler.handleMessage(message(1, dialog))
    // -1 and -3 are the platform values of BUTTON_POSITIVE and BUTTON_NEUTRAL.
    assertEquals(listOf<Pair<DialogInterface?, Int>>(dialog to -1, dialog to -3), clicks)
    assertEquals(1, dismissed)
  }

  @Test
  fun sessionUpdateTellsSubscribersTheIdOrEmpty() {
    val ids = ArrayList<String>()
    val subscriber: (String) -> Unit = { ids.add(it) }
    // subscribers is a shared list, so the subscriber is removed in finally even when a call
    // throws.
    SessionUpdateAction.subscribers.add(subscriber)
    try {
      // The Unconfined dispatcher runs subscriber notification on the calling thread, so ids is
      // complete before the assertion.
      val handler = MultiplexHandler(Dispatchers.Unconfined)
      handler.handleMessage(message(3, data = Bundle().apply { putString("SessionUpdateExtra", "s-1") }))
      // With no SessionUpdateExtra, subscribers receive an empty string.
      handler.handleMessage(message(3))
      // What 4 adds nothing, so the list holds exactly two ids.
      handler.handleMessage(message(4))
    } finally {
      SessionUpdateAction.subscribers.remove(subscriber)
    }
    assertEquals(listOf("s-1", ""), ids)
  }
}
