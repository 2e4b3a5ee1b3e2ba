/*
 * One laid-out paragraph of a text: the characters it holds, its top and bottom, and the width of
 * each character (the stand-in layout sets text in one line of equal-width characters).
 */
package app.textlayout

class ParagraphInfo(val text: String, val startIndex: Int, val endIndex: Int, val top: Float, val bottom: Float, val charWidth: Float)
