/*
 * The application context, set once at start, for code that has no context of its own.
 */
package appcontext

import android.content.Context

object AppContext {
    @JvmStatic
    lateinit var context: Context
}
