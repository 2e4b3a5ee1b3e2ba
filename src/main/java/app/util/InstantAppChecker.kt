/*
 * Tells whether the app runs as an instant app, as the package manager says.
 */
package app.util

import android.content.Context

object InstantAppChecker {
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}
