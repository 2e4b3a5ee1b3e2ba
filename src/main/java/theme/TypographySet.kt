/*
 * The text styles of the Financial Connections theme: body text.
 */
package theme

import androidx.compose.ui.text.TextStyle

class TypographySet(val body: TextStyle)
