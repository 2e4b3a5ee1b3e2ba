/*
 * A piece of parsed pane text, ready to show.
 */
package app.ui.shared

import androidx.compose.ui.text.AnnotatedString

class TextContent(@JvmField val text: AnnotatedString)
