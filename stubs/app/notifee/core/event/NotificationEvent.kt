/*
 * Stand-in for Notifee's notification event: its type (3 = delivered) and the notification.
 */
package app.notifee.core.event

import app.notifee.core.model.NotificationModel

class NotificationEvent(val type: Int, val notification: NotificationModel)
