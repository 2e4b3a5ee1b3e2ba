/*
 * One annotation of a text and the range it covers: Compose's AnnotatedString.Range.
 */
package app.textlayout

typealias CapturedToken = androidx.compose.ui.text.AnnotatedString.Range<String>
