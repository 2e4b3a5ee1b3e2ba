/*
 * The scroll position of a lazy list: its first visible item and how far that item is scrolled.
 */
package app.lazylayout

class PositionSnapshot {
    var firstVisibleItemIndex = 0
    var firstVisibleItemScrollOffset = 0

    fun scrollToItem(index: Int, scrollOffset: Int) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }
}
