/*
 * Visits the paragraphs a packed text range overlaps, in order.
 */
package app.ranges

import app.textlayout.ParagraphInfo

object ParagraphWalker {
    fun forEachInRange(paragraphs: List<ParagraphInfo>, range: Long, action: (ParagraphInfo) -> Any?) {
        val start = (range shr 32).toInt()
        val end = range.toInt()
        for (paragraph in paragraphs) {
            if (paragraph.startIndex < end && paragraph.endIndex > start) action(paragraph)
        }
    }
}
