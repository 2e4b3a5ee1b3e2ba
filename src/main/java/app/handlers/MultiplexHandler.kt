/*
 * Routes each Message to one of four behaviours fixed at construction by kind, with target holding
 * the object that behaviour acts on. Kind 0 drains a ResultEvent's queued broadcasts to their
 * receivers. Kind 1 turns a service reply into a result and then unbinds. Kind 2 forwards dialog
 * button and dismiss messages. Kind 3 and any other value turn session update messages into
 * coroutine work. Each constructor sets both kind and the looper.
 */
package app.handlers

import coroutines.CoroutineLauncher
import crashguard.PlatformBridge
import platformservice.PlatformServiceConnection
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import coroutinecontext.BackgroundDispatcher
import app.work.model.PendingBroadcast
import sessions.SessionUpdateAction
import java.lang.ref.WeakReference

class MultiplexHandler : Handler {
    // Selects which of the merged message-handling behaviours this instance performs.
    val kind: Int
    /**
     * Its expected type depends on kind: ResultEvent for 0, PlatformServiceConnection for 1, a
     * WeakReference to a DialogInterface for 2 and BackgroundDispatcher for 3. A wrong type fails
     * with ClassCastException in handleMessage.
     */
    var target: Any? = null

    constructor(resultEvent: ResultEvent, looper: Looper) : super(looper) {
        this.kind = 0
        this.target = resultEvent
    }

    /**
     * The no-argument Handler constructor takes the calling thread's looper, so this must be built
     * on a thread that has one.
     */
    constructor(platformServiceConnection: PlatformServiceConnection?) : super() {
        this.kind = 1
        this.target = platformServiceConnection
    }

    /**
     * Holds the dialog weakly, so button messages pass it while it lives and null once collected.
     */
    constructor(dialog: DialogInterface) : super() {
        this.kind = 2
        this.target = WeakReference(dialog)
    }

    /**
     * Binds to the main looper, so session messages are handled on the main thread whichever
     * thread sends them.
     */
    constructor(backgroundDispatcher: BackgroundDispatcher) : super(Looper.getMainLooper()) {
        this.kind = 3
        this.target = backgroundDispatcher
    }

    override fun handleMessage(message: Message) {
        when (this.kind) {
            0 -> if (message.what == 1) {
                val resultEvent = this.target as ResultEvent
                while (true) {
                    val size: Int
                    val pendingBroadcastArr: Array<PendingBroadcast?>
                    // The queue is copied and cleared under the lock, and receivers are then
                    // called outside it so they can queue more broadcasts. The outer loop picks
                    // those up and returns only when a snapshot finds the queue empty.
                    synchronized(resultEvent.lock) {
                        size = resultEvent.pendingBroadcasts.size
                        if (size <= 0) {
                            return
                        }
                        pendingBroadcastArr = arrayOfNulls<PendingBroadcast>(size)
                        resultEvent.pendingBroadcasts.toArray(pendingBroadcastArr)
                        resultEvent.pendingBroadcasts.clear()
                    }
                    var index = 0
                    while (index < size) {
                        val pendingBroadcast = pendingBroadcastArr[index]!!
                        val receivers = pendingBroadcast.receivers
                        for (receiverIndex in 0 until receivers.size) {
                            val receiverEntry = receivers[receiverIndex]
                            // Aborted entries are skipped. For example, two broadcasts with three
                            // receivers each give up to six onReceive calls in one pass.
                            if (!receiverEntry.aborted) {
                                receiverEntry.receiver
                                    .onReceive(resultEvent.context, pendingBroadcast.intent)
                            }
                        }
                        index++
                    }
                }
            } else {
                super.handleMessage(message)
            }
            1 -> {
                // PlatformBridge can mute this handler once it reports a crash, and every caught
                // Throwable goes to it instead of leaving handleMessage.
                if (!PlatformBridge.isCrashing(this)) {
                    try {
                        if (!PlatformBridge.isCrashing(this)) {
                            try {
                                val platformServiceConnection = this.target as PlatformServiceConnection
                                // Replies with any other what are ignored. A reply whose bundle
                                // carries an error type is delivered as a null result.
                                if (message.what == platformServiceConnection.replyMessage) {
                                    val data = message.data
                                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                                        platformServiceConnection.deliverResult(null)
                                    } else {
                                        platformServiceConnection.deliverResult(data)
                                    }
                                    // Unbinding follows delivery, so the connection ends after the
                                    // first matching reply.
                                    try {
                                        platformServiceConnection.context.unbindService(platformServiceConnection)
                                    } catch (e: IllegalArgumentException) {
                                        // The service may already be unbound.
                                    }
                                }
                            } catch (e: Throwable) {
                                PlatformBridge.handleThrowable(this, e)
                            }
                        }
                    } catch (e: Throwable) {
                        PlatformBridge.handleThrowable(this, e)
                    }
                }
            }
            2 -> {
                val what = message.what
                // The DialogInterface button ids go to the listener in obj together with the
                // referenced dialog, which is null once collected. A what of 1 dismisses the
                // dialog in obj, and other values do nothing.
                if (what != DialogInterface.BUTTON_NEUTRAL && what != DialogInterface.BUTTON_NEGATIVE && what != DialogInterface.BUTTON_POSITIVE) {
                    if (what == 1) {
                        (message.obj as DialogInterface).dismiss()
                    }
                } else {
                    (message.obj as DialogInterface.OnClickListener).onClick(
                        (this.target as WeakReference<*>).get() as DialogInterface?,
                        message.what
                    )
                }
            }
            else -> {
                if (message.what == 3) {
                    val data = message.data
                    // A missing bundle and a missing key both yield an empty string, so the action
                    // never receives null.
                    val sessionUpdate = data?.getString("SessionUpdateExtra") ?: ""
                    Log.d("SessionLifecycleClient", "Session update received.")
                    val scope = CoroutineLauncher.scopeOf(this.target as BackgroundDispatcher)
                    CoroutineLauncher.launch(scope, null, null, SessionUpdateAction(sessionUpdate, null), 3)
                    return
                }
                Log.w(
                    "SessionLifecycleClient",
                    "Received unexpected event from the SessionLifecycleService: $message"
                )
                super.handleMessage(message)
            }
        }
    }
}
