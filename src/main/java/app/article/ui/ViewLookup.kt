/*
 * Finds a view by id among the descendants of a root view (the root itself is not matched), as
 * view bindings do when they check a required view.
 */
package app.article.ui

import android.view.View
import android.view.ViewGroup

object ViewLookup {
    fun findChildViewById(id: Int, root: View): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            val found = root.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
