/*
 * Adds to a path the box of a text range within one paragraph (kind 2: a selection highlight).
 */
package app.modifiers

import android.graphics.Path
import app.textlayout.ParagraphInfo

class PathRangeLambda(val path: Path, val start: Int, val end: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(info: Any?): Any? {
        val paragraph = info as ParagraphInfo
        val from = maxOf(start, paragraph.startIndex) - paragraph.startIndex
        val to = minOf(end, paragraph.endIndex) - paragraph.startIndex
        path.addRect(from * paragraph.charWidth, paragraph.top, to * paragraph.charWidth, paragraph.bottom, Path.Direction.CW)
        return Unit
    }
}
