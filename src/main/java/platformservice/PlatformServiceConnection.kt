/*
 * A connection to a platform service that answers with one reply message: replyMessage is the
 * what of that reply, and deliverResult hands its data (or null on an error) to the listener.
 */
package platformservice

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

class PlatformServiceConnection(
    val context: Context,
    val replyMessage: Int,
    private val listener: (Bundle?) -> Unit,
) : ServiceConnection {
    fun deliverResult(result: Bundle?) {
        listener(result)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) = Unit

    override fun onServiceDisconnected(name: ComponentName?) = Unit
}
