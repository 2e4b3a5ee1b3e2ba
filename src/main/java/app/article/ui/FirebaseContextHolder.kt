/*
 * Keeps the application context that the Firebase app package records for its modules.
 */
package app.article.ui

import android.content.Context

object FirebaseContextHolder {
    var context: Context? = null
}
