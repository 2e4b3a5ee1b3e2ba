/*
 * Builds an Android notification with extras that can be read and replaced before building, and
 * posts a built notification under a tag and id.
 */
package compat

import android.app.Notification
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class NotificationBuilder(context: Context, channelId: String) {
    val builder = NotificationCompat.Builder(context, channelId)
    var extras: Bundle? = null

    fun build(): Notification {
        extras?.let { builder.setExtras(it) }
        return builder.build()
    }
}

class NotificationPoster(private val context: Context) {
    @SuppressWarnings("MissingPermission")
    fun notify(tag: String?, id: Int, notification: Notification) {
        NotificationManagerCompat.from(context).notify(tag, id, notification)
    }
}
