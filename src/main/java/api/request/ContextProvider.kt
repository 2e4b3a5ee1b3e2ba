/*
 * Provides the application Context to the graphs.
 */
package api.request

import android.content.Context

class ContextProvider(private val context: Context) : Wf.h_2 {
    override fun get(): Any = context
}
