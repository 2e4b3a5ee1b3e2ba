/*
 * A broadcast waiting for delivery: its intent and the receivers it goes to.
 */
package app.work.model

import android.content.Intent
import app.handlers.ReceiverEntry

class PendingBroadcast(val intent: Intent, val receivers: ArrayList<ReceiverEntry>)
