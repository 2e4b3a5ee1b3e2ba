/*
 * A pager's scroll state: the laid-out visible pages (index, offset and size) with the spacing
 * between pages, the first visible page and how far it is scrolled.
 */
package pager

class VisiblePage(val index: Int, val offset: Int, val size: Int)

class PageScrollState(
    private val pages: List<VisiblePage>,
    private val spacing: Int,
    private val scrollOffset: Int,
) {
    class LayoutInfo(val visiblePages: List<VisiblePage>, val pageSpacing: Int)

    fun layoutInfo() = LayoutInfo(pages, spacing)

    fun firstVisiblePage() = pages.firstOrNull()?.index ?: 0

    fun firstVisiblePageScrollOffset() = scrollOffset
}
