/*
 * Helpers that filter a map's keys by value state and a callback, and that read one resource id
 * from a theme style.
 */
package app.selmenix

import android.content.Context
import app.account.ui.ValueCallback
import graph.GraphArgument

object ViewUtils {

    fun filterEnabledKeys(map: LinkedHashMap<String, GraphArgument?>, predicate: ValueCallback): ArrayList<String> {
        // Keeps keys with a non-null, not-enabled value that the callback accepts, in the map's
        // insertion order; a non-Boolean callback result throws ClassCastException.
        return ArrayList(map.filterValues { it != null && !it.enabled }.keys.filter { key ->
            predicate.invoke(key) as Boolean
        })
    }

    fun getThemeResourceId(context: Context, attrId: Int): Int {
        val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attrId))
        // Returns -1 when the attribute does not resolve to a resource; the array is recycled
        // before returning.
        val resId = typedArray.getResourceId(0, -1)
        typedArray.recycle()
        return resId
    }
}
