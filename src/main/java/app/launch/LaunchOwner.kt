/*
 * Something that holds an activity-result registry, where launchers are registered.
 */
package app.launch

import androidx.activity.result.ActivityResultRegistry

fun interface LaunchOwner {
    fun obtainRegistry(): ActivityResultRegistry
}
