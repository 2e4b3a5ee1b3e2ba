/*
 * Text written with light markup: <b>bold</b> and <a href="url">links</a>. parseMarkup turns it into
 * styled text whose links carry their URL; MarkupText draws it and passes a tapped link's URL to
 * onClick.
 */
package app.ui.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

private const val URL_TAG = "URL"
/**
 * A link match fills groups 1 and 2 and leaves group 3 null, while a bold match fills only group
 * 3; the lazy bodies end at the first closing tag.
 */
private val TAG = Regex("""<a href="([^"]*)">(.*?)</a>|<b>(.*?)</b>""")

class StyledText(val text: AnnotatedString)

fun parseMarkup(markup: String): AnnotatedString = buildAnnotatedString {
    // last is the index just past the previous match. For "a<b>x</b>c", "a" is appended plain, "x"
    // bold, last becomes 9, and the tail "c" follows.
    var last = 0
    for (match in TAG.findAll(markup)) {
        append(markup.substring(last, match.range.first))
        // destructured yields "" for groups that did not match, so the branch is chosen by
        // checking group 1 for null.
        val (url, linkText, boldText) = match.destructured
        if (match.groups[1] != null) {
            // The annotation covers exactly the link text, so a tap's offset finds its URL.
            pushStringAnnotation(URL_TAG, url)
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(linkText) }
            pop()
        } else {
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(boldText) }
        }
        last = match.range.last + 1
    }
    append(markup.substring(last))
}

@Suppress("DEPRECATION")
@Composable
fun MarkupText(
    text: StyledText,
    onClick: (String) -> Unit,
    style: TextStyle,
    modifier: Modifier = Modifier
) {
    // Only URL_TAG annotations at the tapped offset count, so taps outside links do nothing.
    ClickableText(text.text, modifier, style) { offset ->
        text.text.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.let { onClick(it.item) }
    }
}
