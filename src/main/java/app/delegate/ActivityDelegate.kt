/*
 * Gives the activity a launcher works in; requireActivity throws while there is none.
 */
package app.delegate

import android.app.Activity

class ActivityDelegate(private val activity: Activity?) {
    fun requireActivity(): Activity = checkNotNull(activity) { "No activity attached" }
}
