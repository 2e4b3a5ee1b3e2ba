/*
 * A view pager: the current page and whether the user may change it.
 */
package viewpager

import android.content.Context
import android.widget.FrameLayout

class PagerView(context: Context) : FrameLayout(context) {
    var currentItem = 0
    var userInputEnabled = true

    // Moves to the page; smoothScroll only changes how the move is shown.
    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        currentItem = item
    }
}
