/*
 * A form's error line in the theme's error color, in the compiled form its callers use: the text,
 * a modifier and an optional style, then the caller's composer and changed bits.
 */
package components

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

fun ErrorText(text: String, modifier: Modifier, style: TextStyle?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Text(text, modifier, color = MaterialTheme.colors.error, style = style ?: LocalTextStyle.current)
    }
    // A composable lambda runs as a function of the composer and its changed bits; 1 forces it.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
