/*
 * Told when a list item is long-pressed; true means the press was handled.
 */
package listeners

import android.view.View

interface ItemLongClickListener {
    fun onItemLongClick(view: View): Boolean
}
