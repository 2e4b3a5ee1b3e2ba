/*
 * Text with annotations over ranges of it (Compose's AnnotatedString): the string annotations of one
 * tag, or of any tag, that overlap a range.
 */
package app.textlayout

import androidx.compose.ui.text.AnnotatedString

class SemanticsBuilder(val annotated: AnnotatedString) {
    val text: String get() = annotated.text

    fun stringAnnotations(start: Int, end: Int, tag: String): List<CapturedToken> =
        annotated.getStringAnnotations(tag, start, end)

    fun urlAnnotations(start: Int, end: Int): List<CapturedToken> = annotated.getStringAnnotations(start, end)
}
